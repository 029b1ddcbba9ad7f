// Stand-in for the popup-dialog library's standard-dialog button listener (positive = primary).
package app.listener;

import android.app.Dialog;

public interface DialogActionListener {
    void onPrimaryClick(Dialog dialog);

    void onSecondaryClick(Dialog dialog);
}
