/*
 * Applies the month and draw time picked in a chart dialog: it closes the dialog, relabels the
 * chart's back button, and starts a Firestore query for that month's results. chartType picks the
 * chart activity and collection: 0 uses DearChart with dear-result, and any other value uses
 * DearMachineMonthlyChart with dearmc. The year and month come from the chart's calendar, which
 * the year and month selection listeners write. The draw time comes from the dialog's spinner.
 * Results arrive later on the dispatchers, so onClick returns before any data is shown.
 */
package app.dear.ui;

import app.clicks.BaseResultActivity;

import app.stream.TaskDispatcher;
import store.FieldFilter;
import store.FieldPath;
import storecore.QueryOperator;

import android.util.Log;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ApplyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 treats chartView as a DearChart and every other value as a
     * DearMachineMonthlyChart. An activity of the other type throws ClassCastException at the
     * cast.
     */
    public final int chartType;
    public final BaseResultActivity chartView;
    public final AlertDialog dialog;
    /**
     * The selected item's text, such as 08:00 PM, is shown in the label and also mapped to a
     * draw-time field name.
     */
    public final Spinner spinner;

    public ApplyClickListener(BaseResultActivity chartView, AlertDialog dialog, Spinner spinner, int chartType) {
        this.chartType = chartType;
        this.chartView = chartView;
        this.dialog = dialog;
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View v) {
        QueryOperator lessOrEqual = QueryOperator.LESS_THAN_OR_EQUAL;
        QueryOperator greaterOrEqual = QueryOperator.GREATER_THAN_OR_EQUAL;
        AlertDialog openDialog = this.dialog;
        BaseResultActivity chartView = this.chartView;
        switch (this.chartType) {
            case 0: {
                DearChart dearChart = (DearChart) chartView;
                dearChart.getClass();
                // The dialog is dismissed first, so it closes even if the query setup below
                // throws.
                openDialog.dismiss();
                String selectedTime = spinner.getSelectedItem().toString();
                // With an English default locale and a calendar set to March 2024, the label
                // becomes Monthly Result Chart - March 2024, 06:00 PM; the month name follows the
                // device locale.
                String selectedMonthLabel = (new SimpleDateFormat("MMMM yyyy", Locale.getDefault())).format(dearChart.calendar.getTime());
                dearChart.backButton.setText("Monthly Result Chart - " + selectedMonthLabel + ", " + selectedTime);
                // MONTH is zero-based, hence the +1 when formatting.
                int year = dearChart.calendar.get(Calendar.YEAR);
                int selectedMonth = dearChart.calendar.get(Calendar.MONTH);
                String timeForDb;
                // Matches the spinner label exactly: 06:00 PM maps to 6pm, 08:00 PM to 8pm, and
                // any other label falls back to 1pm. The chosen name is also the field the query
                // orders by.
                if (selectedTime.equals("06:00 PM")) {
                    timeForDb = "6pm";
                } else if (selectedTime.equals("08:00 PM")) {
                    timeForDb = "8pm";
                } else {
                    timeForDb = "1pm";
                }

                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                // Locale.ENGLISH keeps ASCII digits whatever the device locale; year 2024 with
                // MONTH 1 gives 2024-02.
                String yearMonth = String.format(Locale.ENGLISH, "%d-%02d", year, selectedMonth + 1);
                String startDate = yearMonth + "-01";
                // Day 31 serves every month because the bounds are compared as text: 2024-02-31
                // sorts after any 2024-02-dd and before 2024-03-01, so the range covers the whole
                // month.
                String endDate = yearMonth + "-31";
                Log.i("DEAR_CHART", "startDate=" + startDate);
                Log.i("DEAR_CHART", "endDate=" + endDate);
                Log.i("DEAR_CHART", "timeForDb=" + timeForDb);
                String dateField = "date";
                // Results go to app.stream.TaskDispatcher with 6 and the time field, and failures
                // go to app.sort.TaskDispatcher with 10. The machine branch uses 8 and 12.
                firestore.collection("dear-result").where(new FieldFilter(FieldPath.of(dateField), greaterOrEqual, startDate)).where(new FieldFilter(FieldPath.of(dateField), lessOrEqual, endDate)).orderBy(timeForDb).get().addOnSuccessListener(new TaskDispatcher(6, dearChart, timeForDb))
                        .addOnFailureListener(new app.sort.TaskDispatcher(dearChart, 10));
                return;
            }
            default: {
                DearMachineMonthlyChart dearMachineChart = (DearMachineMonthlyChart) chartView;
                dearMachineChart.getClass();
                openDialog.dismiss();
                String selectedTime = spinner.getSelectedItem().toString();
                String selectedMonthLabel = (new SimpleDateFormat("MMMM yyyy", Locale.getDefault())).format(dearMachineChart.calendar.getTime());
                dearMachineChart.backButton.setText("Monthly Result Chart - " + selectedMonthLabel + ", " + selectedTime);
                int year = dearMachineChart.calendar.get(Calendar.YEAR);
                int selectedMonth = dearMachineChart.calendar.get(Calendar.MONTH);
                String timeForDb;
                // Machine charts use their own draw-time fields: 06:00 PM maps to 5pm, 08:00 PM to
                // 7pm, and anything else to 12pm. The date bounds are built the same way as in the
                // first branch.
                if (selectedTime.equals("06:00 PM")) {
                    timeForDb = "5pm";
                } else if (selectedTime.equals("08:00 PM")) {
                    timeForDb = "7pm";
                } else {
                    timeForDb = "12pm";
                }

                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                String yearMonth = String.format(Locale.ENGLISH, "%d-%02d", year, selectedMonth + 1);
                String startDate = yearMonth + "-01";
                String endDate = yearMonth + "-31";
                Log.i("DEAR_CHART", "startDate=" + startDate);
                Log.i("DEAR_CHART", "endDate=" + endDate);
                Log.i("DEAR_CHART", "timeForDb=" + timeForDb);
                String dateField = "date";
                firestore.collection("dearmc").where(new FieldFilter(FieldPath.of(dateField), greaterOrEqual, startDate)).where(new FieldFilter(FieldPath.of(dateField), lessOrEqual, endDate)).orderBy(timeForDb).get().addOnSuccessListener(new TaskDispatcher(8, dearMachineChart, timeForDb))
                        .addOnFailureListener(new app.sort.TaskDispatcher(dearMachineChart, 12));
            }
        }
    }
}
