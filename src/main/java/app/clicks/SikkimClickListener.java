/*
 * Handles taps on the Sikkim result screen by mode. Modes 1 and 2, and any value other than 0,
 * load a named result file through the activity. Mode 0 opens a date picker limited to the range
 * from a fixed earliest day through today.
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.SikkimResult;

import java.util.Calendar;

public final class SikkimClickListener
implements View.OnClickListener {
    public final int mode;
    public final SikkimResult activity;

    public SikkimClickListener(SikkimResult sikkimResult, int mode) {
        this.mode = mode;
        this.activity = sikkimResult;
    }

    @Override
    public final void onClick(View view) {
        SikkimResult sikkimResult = this.activity;
        // Case 0 has no body, so it leaves the switch and runs the picker code below; every other
        // branch returns first.
        switch (this.mode) {
            default:
                sikkimResult.loadResultFile("dear10db");
                return;
            case 2:
                sikkimResult.loadResultFile("dearevngdb");
                return;
            case 1:
                sikkimResult.loadResultFile("labhlaxmi");
                return;
            case 0:
        }
        // The picker starts on the activity's calendar; Calendar.MONTH is zero-based, which is
        // what DatePickerDialog expects.
        DatePickerDialog dialog = new DatePickerDialog(sikkimResult, R.style.DatePickerDialogTheme, new DateSetListener(sikkimResult, 5), sikkimResult.calendar.get(Calendar.YEAR), sikkimResult.calendar.get(Calendar.MONTH), sikkimResult.calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        // Picks are limited from a fixed earliest day to now.
        Calendar minDate = Calendar.getInstance();
        // Only the date fields are replaced; minDate keeps the current time of day.
        minDate.set(2024, Calendar.AUGUST, 5);
        datePicker.setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
        // Buttons are recolored after show(), because AlertDialog creates them there and getButton
        // returns null before that.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
    }
}
