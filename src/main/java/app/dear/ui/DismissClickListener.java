/*
 * Closes the given dialog on click; chartType selects a branch, but every branch, the default
 * included, only calls dismiss, so its value never changes the outcome.
 */
package app.dear.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int chartType;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int chartType) {
        this.chartType = chartType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog openDialog = this.dialog;
        switch (this.chartType) {
            case 0:
                openDialog.dismiss();
                return;
            case 1:
                openDialog.dismiss();
                return;
            default:
                openDialog.dismiss();
        }
    }
}
