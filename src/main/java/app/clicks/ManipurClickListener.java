/*
 * Handles taps on the Manipur result screen for a kind fixed per button. Kind 0 shows a date
 * picker opening on the activity's calendar, restricted between a fixed earliest day and now, and
 * feeds the choice to DateSetListener kind 2. Kinds 1 and 2 and any other value load the result
 * file for "10", "2" or "6".
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.ManipurResult;

import java.util.Calendar;

/**
 * Click handler for ManipurResult: kind 0 opens the date picker, the other kinds load a draw.
 */
public final class ManipurClickListener implements View.OnClickListener {

    public final ManipurResult activity;
    public final int kind;

    public ManipurClickListener(ManipurResult activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {

        final ManipurResult a = activity;

        switch (kind) {
            case 0: {
                // Kind 2 picks the ManipurResult branch in DateSetListener, which writes the
                // chosen day back into this same calendar.
                DatePickerDialog dialog = new DatePickerDialog(a, R.style.DatePickerDialogTheme, new DateSetListener(a, 2),
                        a.calendar.get(Calendar.YEAR), a.calendar.get(Calendar.MONTH),
                        a.calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                Calendar minDate = Calendar.getInstance();
                minDate.set(2024, Calendar.NOVEMBER, 18);
                datePicker.setMinDate(minDate.getTimeInMillis());
                // The maximum is today's time at build, so no future draw date can be chosen.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
                // The dialog's buttons exist only after show(), which is why colouring comes last.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
                break;
            }

            case 1: {
                a.loadResultFile("10");
                break;
            }

            case 2: {
                a.loadResultFile("2");
                break;
            }

            // Kinds outside 0 to 2 all load draw "6", so a wrong kind still loads a draw silently.
            default: {
                a.loadResultFile("6");
                break;
            }
        }
    }
}
