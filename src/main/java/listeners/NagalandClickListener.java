/*
 * Click handler for the Nagaland screen's buttons, chosen by kind. Kind 0 opens a date picker that
 * starts from the activity's calendar and stops at today, and the chosen date goes to
 * DateSetListener kind 7. Any other kind loads the result image for the matching slot name.
 */
package listeners;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import app.clicks.DateSetListener;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.dear.NagalandResultActivity;

import java.util.Calendar;

/** Nagaland buttons: 0 picks the date, 1-4 load the morning, evening, 7 pm and night result images. */
public final class NagalandClickListener implements View.OnClickListener {
    /**
     * Slot names in button order, so kind 1 maps to index 0.
     */
    static final String[] SLOTS = {"Dear 1pm", "Dear 6pm", "Dear super-7pm", "Dear 8pm"};
    public final NagalandResultActivity activity;
    public final int kind;

    public NagalandClickListener(NagalandResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 0) {
            // Kinds above 4 are clamped to the last slot: kind 2 gives "Dear 6pm" and kind 9 gives
            // "Dear 8pm". A negative kind gives an index below zero and throws.
            activity.loadResultImage(SLOTS[Math.min(kind, SLOTS.length) - 1]);
            return;
        }
        Calendar calendar = activity.calendar;
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, new DateSetListener(activity, 7),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The max date is the current time, so future days cannot be picked.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
        // The dialog's buttons exist only after show, so they can only be coloured after that
        // call.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
    }
}
