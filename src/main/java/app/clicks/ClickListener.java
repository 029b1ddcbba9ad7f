/*
 * Routes view clicks to one of several lottery-screen actions chosen by an int mode, with target
 * and extra holding the screen and its argument, cast per mode. Modes 0 and 3 look up a storage
 * file's download URL and hand the outcome to async listeners. Mode 2 builds a month title, runs a
 * date-range Firestore query, then dismisses the dialog passed in. Mode 1 opens a year picker.
 * Objects that do not match the mode's casts throw ClassCastException at click time.
 */
package app.clicks;

import app.guessing.MonthlyResultListener;
import app.guessing.ResultPdfClickListener;
import app.lottery.tasks.ResultLoadListener;
import app.stream.TaskDispatcher;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.inmobi.media.W6_2;
import com.inmobi.media.x7;
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.kerala.KLCharts;
import com.kl.bestklguessing.activity.kerala.KlMonthlyChart;
import com.kl.bestklguessing.pojo.LotteryResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 3 takes the default branch.
     */
    public final int mode;
    /**
     * target is the object the branch acts on and extra its argument; each mode casts them to a
     * different type.
     */
    public final Object target;
    public final Object extra;

    public ClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            default:
                // The default branch passes both objects and the clicked view on unchanged.
                x7.a((x7) target, (W6_2) extra, v);
                return;
            case 3:
                ResultLoadListener resultLoadListener = (ResultLoadListener) target;
                // The spinner shows while the storage lookup runs.
                resultLoadListener.activity.progressBar.setVisibility(View.VISIBLE);
                LotteryResult lotteryResult = (LotteryResult) extra;
                // Each '-' becomes '/', so a date string 2024-05-10 gives the path
                // kerala-result/2024/05/10.pdf.
                String dateString = lotteryResult.getDate().replace("-", "/");
                String pdfPath = "kerala-result/" + dateString + ".pdf";
                Log.i("PDF-PATH", pdfPath);
                // Success goes to a new ResultLoadListener built with mode 4; failure goes to a
                // TaskDispatcher that also receives the requested result.
                resultLoadListener.activity.storage.getReference().child(pdfPath).getDownloadUrl().addOnSuccessListener(new ResultLoadListener(resultLoadListener.activity, 4)).addOnFailureListener(new TaskDispatcher(5, resultLoadListener.activity, lotteryResult));
                return;
            case 2:
                KlMonthlyChart klMonthlyChart = (KlMonthlyChart) target;
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
                Calendar calendar = klMonthlyChart.calendar;
                // With the calendar on March 2024 the title ends in "Chart - March 2024", the
                // month name following the default locale.
                String title = "Monthly " + KlMonthlyChart.toColumnTitle(klMonthlyChart.drawType) + " Chart - " + sdf.format(calendar.getTime());
                klMonthlyChart.closeButton.setText(title);
                // MONTH is zero-based, hence the +1 below.
                int chartYear = calendar.get(Calendar.YEAR);
                int monthValue = calendar.get(Calendar.MONTH);
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale; March 2024
                // gives 2024-03.
                String yearMonth = String.format(Locale.ENGLISH, "%d-%02d", chartYear, (monthValue + 1));
                String startDate = yearMonth + "-01";
                // The bounds are plain strings, 2024-03-01 and 2024-03-31 for March 2024; day 31
                // is used for every month.
                String endDateStr = yearMonth + "-31";
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                // Results are ordered by the field named in drawType; success and failure each go
                // to a fresh MonthlyResultListener for the same chart.
                firestore.collection("klresultandmachine").where(new store.FieldFilter(store.FieldPath.of("date"), storecore.QueryOperator.GREATER_THAN_OR_EQUAL, startDate)).where(new store.FieldFilter(store.FieldPath.of("date"), storecore.QueryOperator.LESS_THAN_OR_EQUAL, endDateStr)).orderBy(klMonthlyChart.drawType).get().addOnSuccessListener(new MonthlyResultListener(klMonthlyChart)).addOnFailureListener(new MonthlyResultListener(klMonthlyChart));
                ((androidx.appcompat.app.AlertDialog) extra).dismiss();
                return;
            case 1:
                KLCharts klCharts = (KLCharts) target;
                String type = (String) extra;
                // Any casing of "result" starts the list at 2012, every other type at 2024.
                int startYear = (type.equalsIgnoreCase("result")) ? 2012 : 2024;
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                ArrayList<String> years = new ArrayList<>();
                // Years run newest first, from the clock's year down to the start year inclusive;
                // a clock year below the start year leaves the list empty.
                for (int year = currentYear; year >= startYear; year--) {
                    years.add(String.valueOf(year));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(klCharts);
                builder.setTitle("Select Year for " + type + " Chart");
                CharSequence[] cs = years.toArray(new String[0]);
                // The listener receives the same list that backs the dialog items, in the same
                // order.
                ResultPdfClickListener listener = new ResultPdfClickListener(klCharts, years, type);
                builder.setItems(cs, listener);
                Dialog dialog = builder.create();
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // Match parent width
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // Place dialog at top: Gravity.TOP
                    window.setGravity(Gravity.TOP);
                    WindowManager.LayoutParams params = window.getAttributes();
                    // With gravity TOP, y moves the dialog 200 pixels down from the top edge.
                    params.y = 200;
                    window.setAttributes(params);
                }
                return;
            case 0:
                Rajshree rajshree = (Rajshree) target;
                rajshree.progressBar.setVisibility(View.VISIBLE);
                String filePath = (String) extra;
                Log.i("PDF-PATH", filePath);
                // Both outcomes go to PdfLoadListener, as two separate instances bound to the same
                // activity.
                rajshree.storage.getReference().child(filePath).getDownloadUrl().addOnSuccessListener(new PdfLoadListener(rajshree)).addOnFailureListener(new PdfLoadListener(rajshree));
        }
    }
}
