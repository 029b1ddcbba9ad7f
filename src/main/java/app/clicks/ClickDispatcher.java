/*
 * One click listener class for several screens: the index given at construction decides which
 * screen type target is cast to and what a click does. Date indexes go through datePicker with a
 * DateSetListener selector, month indexes build a spinner dialog in code through monthDialog, and
 * gate indexes show a StandardDialog from gate. For KlBox the dispatcher is also the gate dialog's
 * button listener, so onPrimaryClick and onSecondaryClick cast target to KlBox. The target must
 * match the index, or the cast throws.
 */
package app.clicks;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.dear.ui.ApplyClickListener;
import app.dear.ui.DismissClickListener;
import app.dear.ui.MonthSelectListener;
import app.dear.ui.YearSelectListener;
import app.dialog.StandardDialog;
import app.guessing.BoxWaitRunnable;
import app.listener.DialogActionListener;
import app.request.RequestPolicy;
import app.util2.ObjectWrapper;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;
import com.kl.bestklguessing.activity.kerala.Board;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;
import com.kl.bestklguessing.activity.kerala.KlBox;
import com.kl.bestklguessing.activity.kerala.KlMonthlyChart;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Screen buttons, by index: 0 Rajshree date, 1 DearChart and 2 DearMachineMonthlyChart month
 * picker, 3 Board and 5 KlBox unlock gate, 4 GuessingHistory date, 6 KlMonthlyChart month picker,
 * 12 closes a resized ad. For index 5 it is also the gate dialog's button listener.
 */
public final class ClickDispatcher implements View.OnClickListener, DialogActionListener {
    /**
     * Its real type depends on index and is cast inside each case.
     */
    public final Object target;
    public final int index;

    public ClickDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0: {
                Rajshree a = (Rajshree) target;
                // Selector 4 tells DateSetListener which screen it serves; GuessingHistory uses 8
                // the same way.
                datePicker(a, new DateSetListener(a, 4), a.calendar);
                return;
            }
            case 1: {
                DearChart dc = (DearChart) target;
                // DearChart offers years from the current one back to 2024 and adds its time slots
                // as a third spinner; kind 0 sends selections back to DearChart.
                monthDialog(dc, dc.monthNames, dc.calendar, 2024, dc.timeSlots, 0);
                return;
            }
            case 2: {
                DearMachineMonthlyChart dm = (DearMachineMonthlyChart) target;
                // The same dialog for the machine monthly chart, with kind 1.
                monthDialog(dm, dm.monthNames, dm.calendar, 2024, dm.timeSlots, 1);
                return;
            }
            case 3: {
                Board board = (Board) target;
                // Board's gate buttons go to an ObjectWrapper around the board, not to this
                // dispatcher.
                gate(board, "Unlock all board", "To unlock all board, you have to watch one ad").build(new ObjectWrapper(board)).show();
                return;
            }
            case 4: {
                GuessingHistory gh = (GuessingHistory) target;
                datePicker(gh, new DateSetListener(gh, 8), gh.calendar);
                return;
            }
            case 5: {
                KlBox box = (KlBox) target;
                // Passing this makes onPrimaryClick and onSecondaryClick below the handlers for
                // this gate.
                gate(box, "Unlock the box", "To unlock the box, you have to watch one ad").build(this).show();
                return;
            }
            case 6: {
                KlMonthlyChart kl = (KlMonthlyChart) target;
                // getMonths returns 13 entries, the last one empty for calendars with a thirteenth
                // month; copyOf keeps the first 12 so the spinner has no blank row.
                String[] months = new DateFormatSymbols(Locale.ENGLISH).getMonths();
                // Result charts go back to 2012 and other draw types to 2024; there is no slot
                // spinner, and kind 2 picks a different Apply listener.
                monthDialog(kl, Arrays.copyOf(months, 12), kl.calendar, "result".equals(kl.drawType) ? 2012 : 2024, null, 2);
                return;
            }
            default: {
                // Any other index removes the clicked view's parent frame from its own parent, so
                // a close button inside a wrapper takes the whole wrapper off screen; a null
                // parent or a grandparent that is not a ViewGroup leaves everything as it is.
                View frame = (View) v.getParent();
                if (frame != null && frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
            }
        }
    }

    /** KlBox gate, positive: wait for a rewarded ad behind the loading dialog. */
    @Override
    public void onPrimaryClick(Dialog dialog) {
        // The gate is closed before the loading overlay opens.
        dialog.dismiss();
        KlBox box = (KlBox) target;
        box.dialog = new Dialog(box);
        box.dialog.setContentView(R.layout.dialog_loading_overlay);
        // Not cancelable, so the back key cannot close the overlay while the wait runs.
        box.dialog.setCancelable(false);
        // Showing a dialog on a finishing or destroyed activity fails, so it is shown only while
        // the activity is alive; dialogShowing records that it really is up.
        if (!box.isFinishing() && !box.isDestroyed()) {
            box.dialog.show();
            box.dialogShowing = true;
        }
        // The wait runs on its own thread so the main thread stays free; box.worker keeps a
        // reference to it.
        box.worker = new Thread(new BoxWaitRunnable(box, 0));
        box.worker.start();
    }

    /** KlBox gate, negative. */
    @Override
    public void onSecondaryClick(Dialog dialog) {
        dialog.dismiss();
        // Uses the activity's base context for the toast, since the gate dialog has just been
        // dismissed.
        Toast.makeText(((KlBox) target).getBaseContext(), "You have to watch ad to unlock", Toast.LENGTH_LONG).show();
    }

    public static StandardDialog gate(Activity activity, String heading, String description) {
        // The fields below are set after construction; the caller then passes the button listener
        // to build().
        StandardDialog gate = new StandardDialog(new RequestPolicy(activity), R.layout.standard_dialog);
        gate.heading = heading;
        gate.description = description;
        // The icon and colour values are resource ids, not colour values.
        gate.iconResId = R.drawable.inv_sabashoted_logo;
        gate.iconColor = android.R.color.holo_red_light;
        gate.positiveButtonText = "Yes, Watch";
        gate.headingColor = android.R.color.white;
        gate.buttonTextSize = 18.0F;
        gate.buttonTextColor = android.R.color.black;
        return gate;
    }

    static void datePicker(Activity activity, DatePickerDialog.OnDateSetListener listener, Calendar calendar) {
        // A null calendar falls back to today's date.
        Calendar shown = calendar != null ? calendar : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, listener,
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        // Setting the maximum to now keeps future days from being picked.
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
        // The buttons exist only after show(), so they are recoloured here.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
    }

    /** Month, year (newest first, down to firstYear) and, for the Dear charts, draw-time spinners; kind as in Month/YearSelectListener. */
    static void monthDialog(BaseResultActivity activity, String[] months, Calendar calendar, int firstYear, String[] slots, int kind) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted by density, for example 48 px at density 3.0.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);

        Spinner monthSpinner = spinner(activity, content, new ArrayList<>(Arrays.asList(months)));
        // Calendar.MONTH is zero-based, which matches the spinner index: January is 0.
        monthSpinner.setSelection(calendar.get(Calendar.MONTH));
        monthSpinner.setOnItemSelectedListener(new MonthSelectListener(activity, kind));

        ArrayList<Integer> years = new ArrayList<>();
        // Newest first: with the current year Y and firstYear Y-2, the list is [Y, Y-1, Y-2].
        for (int y = Calendar.getInstance().get(Calendar.YEAR); y >= firstYear; y--) years.add(y);
        Spinner yearSpinner = spinner(activity, content, years);
        // indexOf returns -1 when the calendar's year is not in the list, and Math.max turns that
        // into 0, the newest year.
        yearSpinner.setSelection(Math.max(0, years.indexOf(calendar.get(Calendar.YEAR))));
        yearSpinner.setOnItemSelectedListener(new YearSelectListener(activity, years, kind));

        // Null when there are no slots; ApplyClickListener then receives a null spinner.
        Spinner slotSpinner = slots == null ? null : spinner(activity, content, new ArrayList<>(Arrays.asList(slots)));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(android.view.Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText("Cancel");
        Button apply = new Button(activity);
        apply.setText("Apply");
        buttons.addView(cancel);
        buttons.addView(apply);
        content.addView(buttons);

        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Select month and year").setView(content).create();
        cancel.setOnClickListener(new DismissClickListener(dialog, kind));
        // Kind 2 (KlMonthlyChart) uses ClickListener with selector 2; the other kinds use
        // ApplyClickListener, which also receives the slot spinner.
        apply.setOnClickListener(kind == 2 ? new ClickListener(2, activity, dialog) : new ApplyClickListener(activity, dialog, slotSpinner, kind));
        dialog.show();
    }

    static <T> Spinner spinner(Activity activity, LinearLayout parent, ArrayList<T> items) {
        Spinner spinner = new Spinner(activity);
        // The adapter shows each item's toString(), so Integer years show as plain digits.
        ArrayAdapter<T> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        parent.addView(spinner);
        return spinner;
    }
}
