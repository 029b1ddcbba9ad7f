package app.dear.ui;

import android.view.View;

import androidx.appcompat.app.G_2;
import androidx.appcompat.app.l_2;

/**
 * Every chartType only dismisses the dialog, so the value does not change behaviour.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int chartType;
    public final l_2 dialog;

    public DismissClickListener(l_2 dialog, int chartType) {
        this.chartType = chartType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        G_2 openDialog = this.dialog;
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
