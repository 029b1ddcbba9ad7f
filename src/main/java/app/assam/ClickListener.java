/*
 * Handles the Bodoland screen's two buttons by kind. Kind 0 opens a date picker that starts on the
 * activity's calendar, and a DateSetListener with selector 6 receives the choice. Any other kind
 * reads a remote config flag, then either loads the PDF or shows the progress bar and loads the
 * result images.
 */
package app.assam;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import app.clicks.DateSetListener;
import app.remoteconfig.PendingQueue;

import com.kl.bestklguessing.activity.assam.AssamResult;
import com.kl.bestklguessing.R;

import java.util.Calendar;

/** Bodoland buttons: 0 picks the date, 1 shows that day's result (PDF, or the images when the PDF result is switched off). */
public final class ClickListener implements View.OnClickListener {
    public final AssamResult activity;
    public final int kind;

    public ClickListener(AssamResult activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AssamResult a = activity;
        if (kind == 0) {
            DatePickerDialog dialog = new DatePickerDialog(a, R.style.DatePickerDialogTheme, new DateSetListener(a, 6),
                    a.calendar.get(Calendar.YEAR), a.calendar.get(Calendar.MONTH), a.calendar.get(Calendar.DAY_OF_MONTH));
            // Capping the picker at the current time keeps future days from being chosen.
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.show();
            // getButton returns the dialog's buttons only after show(), so the recolouring has to
            // come after it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
            return;
        }
        // Defaults to the PDF path: if the config lookup throws, pdf stays true.
        boolean pdf = true;
        try {
            pdf = PendingQueue.getInstance().getBoolean("enable_bodoland_pdf_result");
        } catch (Exception ignored) {
        }
        if (pdf) {
            a.loadPdf();
        } else {
            a.progressBar.setVisibility(View.VISIBLE);
            a.loadResultImages();
        }
    }
}
