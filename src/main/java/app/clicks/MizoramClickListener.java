/*
 * Handles taps on the Mizoram screen, one kind per button. Kind 0 opens a date picker that starts
 * from the activity's calendar, allows days from a fixed start up to now, and passes the choice to
 * DateSetListener kind 3. Kinds 1, 2 and 3 and any other value load the result file for "09",
 * "11", "04" or "08".
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.Mizoram;

import java.util.Calendar;

/**
 * Click handler for Mizoram: kind 0 opens the date picker, the other kinds load a draw.
 */
public final class MizoramClickListener implements View.OnClickListener {

    public final Mizoram activity;
    public final int kind;

    public MizoramClickListener(Mizoram activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {

        final Mizoram a = activity;

        switch (kind) {
            case 0: {
                // Kind 3 routes the chosen date to DateSetListener's Mizoram branch, which stores
                // it in this calendar.
                DatePickerDialog dialog = new DatePickerDialog(a, R.style.DatePickerDialogTheme, new DateSetListener(a, 3),
                        a.calendar.get(Calendar.YEAR), a.calendar.get(Calendar.MONTH),
                        a.calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                Calendar minDate = Calendar.getInstance();
                minDate.set(2024, Calendar.AUGUST, 5);
                datePicker.setMinDate(minDate.getTimeInMillis());
                // The maximum is the moment the dialog is built, so later days cannot be picked.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
                // Button colours are set after show(), since the dialog only creates its buttons
                // there.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
                break;
            }

            case 1: {
                // The codes are strings, so the leading zero in "09" and "04" is kept as is.
                a.loadResultFile("09");
                break;
            }

            case 2: {
                a.loadResultFile("11");
                break;
            }

            case 3: {
                a.loadResultFile("04");
                break;
            }

            // Unlike the other result listeners, Mizoram has a case 3, so only kinds above 3 land
            // here on "08".
            default: {
                a.loadResultFile("08");
                break;
            }
        }
    }
}
