package app.clicks;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.kl.bestklguessing.activity.SikkimResult;

import java.util.Calendar;

public final class SikkimClickListener
implements View.OnClickListener {
    public final int mode;
    public final SikkimResult activity;

    public SikkimClickListener(SikkimResult sikkimResult, int n) {
        this.mode = n;
        this.activity = sikkimResult;
    }

    @Override
    public final void onClick(View view) {
        SikkimResult sikkimResult = this.activity;
        // Mode 0 leaves the switch to open the date picker; 1 and 2 load named files, and every
        // other mode loads dear10db.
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
        DatePickerDialog dialog = new DatePickerDialog(sikkimResult, 2132083309, new DateSetListener(sikkimResult, 5), sikkimResult.calendar.get(1), sikkimResult.calendar.get(2), sikkimResult.calendar.get(5));
        DatePicker datePicker = dialog.getDatePicker();
        // Picks are limited from a fixed earliest day to now; Calendar months are zero-based.
        Calendar minDate = Calendar.getInstance();
        minDate.set(2024, 7, 5);
        datePicker.setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
        // getButton only returns the buttons once the dialog is shown, so this must follow show().
        dialog.getButton(-1).setTextColor(-16776961);
        dialog.getButton(-2).setTextColor(-16776961);
    }
}
