// Stand-in for the popup-dialog button listener under the name ObjectWrapper implements it by.
package dialogs;

import android.app.Dialog;

public interface DialogActionListener extends app.listener.DialogActionListener {
    void showLoadingDialog(Dialog dialog);

    void showWatchAdToast(Dialog dialog);

    default void onPrimaryClick(Dialog dialog) { showLoadingDialog(dialog); }

    default void onSecondaryClick(Dialog dialog) { showWatchAdToast(dialog); }
}
