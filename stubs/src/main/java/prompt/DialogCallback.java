// Stand-in for the popup-dialog button listener under the name UiCallbackAdapter implements it by.
package prompt;

import android.app.Dialog;

public interface DialogCallback extends app.listener.DialogActionListener {
    void showDearDialog(Dialog dialog);

    void showUnlockMessage(Dialog dialog);

    default void onPrimaryClick(Dialog dialog) { showDearDialog(dialog); }

    default void onSecondaryClick(Dialog dialog) { showUnlockMessage(dialog); }
}
