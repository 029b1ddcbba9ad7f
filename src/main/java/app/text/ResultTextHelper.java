package app.text;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/** Small text helpers shared by the result screens. */
public final class ResultTextHelper {
    private ResultTextHelper() {}

    /** Shows the calendar's date in the given format on a date button. */
    public static void showDate(Calendar calendar, SimpleDateFormat format, TextView view) {
        // The format's own time zone decides the shown date, not the calendar's zone.
        view.setText(format.format(calendar.getTime()));
    }

    /** Joins the parts into one string, e.g. a storage file name. */
    public static String buildPath(String... parts) {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator: ("a", "b.pdf") gives "ab.pdf". A null part appends
        // "null".
        for (String part : parts) sb.append(part);
        return sb.toString();
    }

    /** Shows map[key] on the view when the map holds that key. */
    public static void setTextFromMap(Map<?, ?> map, String key, TextView view) {
        // A null map or a missing key leaves the text unchanged. A key mapped to null shows
        // "null".
        if (map != null && map.containsKey(key)) view.setText(String.valueOf(map.get(key)));
    }
}
