// Stand-in for the popup-dialog button listener under the name TaggedAdapter implements it by.
package dialog;

import android.app.Dialog;

public interface DialogActionListener extends app.listener.DialogActionListener {
    void onDialogDismissed(Dialog dialog);

    void showUnlockPrompt(Dialog dialog);

    default void onPrimaryClick(Dialog dialog) { onDialogDismissed(dialog); }

    default void onSecondaryClick(Dialog dialog) { showUnlockPrompt(dialog); }
}
