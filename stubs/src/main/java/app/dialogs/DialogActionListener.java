// Stand-in for the popup-dialog button listener under the name ActionDispatcher implements it by.
package app.dialogs;

import android.app.Dialog;

public interface DialogActionListener extends app.listener.DialogActionListener {
    void onRatingDialogDismissed(Dialog dialog);

    void onDialogDismissed(Dialog dialog);

    default void onPrimaryClick(Dialog dialog) { onRatingDialogDismissed(dialog); }

    default void onSecondaryClick(Dialog dialog) { onDialogDismissed(dialog); }
}
