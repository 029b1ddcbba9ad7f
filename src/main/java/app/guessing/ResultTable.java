/*
 * Rebuilds a table ViewGroup from scratch: it clears all existing children, adds the header row,
 * then adds one row per ResultData in list order. Every row holds two centred cells of equal
 * width.
 */
package app.guessing;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.kl.bestklguessing.pojo.ResultData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** Fills a chart table: a "Date | header" row, then one row per result with the date shown as dd-MM-yyyy. */
public final class ResultTable {
    private ResultTable() {}

    public static void build(List<ResultData> rows, ViewGroup table, Activity activity, String valueHeader) {
        table.removeAllViews();
        table.addView(row(activity, "Date", valueHeader, true));
        // The formatters are created on each call as locals, since SimpleDateFormat keeps mutable
        // state and is not safe to share across threads.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat shown = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        for (ResultData data : rows) {
            String date = data.date();
            try {
                // A yyyy-MM-dd value is shown as dd-MM-yyyy with the same digits; text that fails
                // to parse, or null, is shown as it came in.
                date = shown.format(iso.parse(date));
            } catch (ParseException | NullPointerException ignored) {
            }
            table.addView(row(activity, date, data.value(), false));
        }
    }

    private static TableRow row(Activity activity, String first, String second, boolean header) {
        TableRow row = new TableRow(activity);
        row.addView(cell(activity, first, header));
        row.addView(cell(activity, second, header));
        return row;
    }

    private static TextView cell(Activity activity, String text, boolean header) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // A width of 0 with weight 1 splits each row evenly between its two cells.
        tv.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
        if (header) tv.setTypeface(null, Typeface.BOLD);
        return tv;
    }
}
