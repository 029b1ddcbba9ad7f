/*
 * Routes taps on the Arunachal result screen; the kind is fixed per instance, so each button gets
 * its own listener. Kind 0 opens a themed date picker that starts on the activity's calendar, is
 * bounded by a fixed earliest day and the current moment, and sends the chosen date to
 * DateSetListener kind 0. Kinds 1 and 2 and any other value ask the activity to load the result
 * file for the "MO", "DL" or "EV" code.
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.ArunachalResult;

import java.util.Calendar;

/**
 * Click handler for ArunachalResult: kind 0 opens the date picker, the other kinds load a draw.
 */
public final class ArunachalClickListener implements View.OnClickListener {

    public final ArunachalResult activity;
    public final int kind;

    public ArunachalClickListener(ArunachalResult activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {

        final ArunachalResult a = activity;

        switch (kind) {
            case 0: {
                // The picker opens on the date held in the activity calendar, which
                // DateSetListener overwrites, so reopening it shows the last chosen day; kind 0
                // must match the ArunachalResult branch there or its cast fails.
                DatePickerDialog dialog = new DatePickerDialog(a, R.style.DatePickerDialogTheme, new DateSetListener(a, 0),
                        a.calendar.get(Calendar.YEAR), a.calendar.get(Calendar.MONTH),
                        a.calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                Calendar minDate = Calendar.getInstance();
                minDate.set(2024, Calendar.SEPTEMBER, 1);
                datePicker.setMinDate(minDate.getTimeInMillis());
                // The upper bound is read when the dialog is built, so future days cannot be
                // picked.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
                // The dialog creates its buttons during show(), so they can only be coloured after
                // that call.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
                break;
            }

            case 1: {
                a.loadResultFile("MO");
                break;
            }

            case 2: {
                a.loadResultFile("DL");
                break;
            }

            // Any kind other than 0, 1 or 2 lands here, so an unexpected value loads the "EV" draw
            // instead of failing.
            default: {
                a.loadResultFile("EV");
                break;
            }
        }
    }
}
