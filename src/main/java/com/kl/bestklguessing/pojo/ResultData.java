package com.kl.bestklguessing.pojo;

import androidx.annotation.Keep;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Keep
public final record ResultData(String date, String value) {

    /**
     * Sorts the list in place, oldest first. Dates must be in yyyy-MM-dd form. Null entries and
     * null dates sort to the front. The formatter is shared only within one sort call because
     * SimpleDateFormat is not thread-safe.
     */
    public static void sortByDate(List<ResultData> dataList) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dataList.sort((o1, o2) -> compareByDate(sdf, o1, o2));
    }

    /**
     * Sorts newest first. Null entries and null dates go to the end.
     */
    public static void sortByDateDescending(List<ResultData> dataList) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dataList.sort((o1, o2) -> compareByDateDescending(sdf, o1, o2));
    }

    private static int compareByDate(SimpleDateFormat sdf, ResultData o1, ResultData o2) {
        try {
            if (o1 == null || o1.date() == null) return o2 == null || o2.date() == null ? 0 : -1;
            if (o2 == null || o2.date() == null) return 1;

            Date date1 = sdf.parse(o1.date());
            Date date2 = sdf.parse(o2.date());

            // Handle null dates gracefully
            if (date1 == null) return -1;
            if (date2 == null) return 1;

            return date1.compareTo(date2);
        } catch (ParseException e) {
            // An unparseable date sorts to the front like a missing one; two of them compare equal.
            return Boolean.compare(sdf.parse(o1.date(), new ParsePosition(0)) != null, sdf.parse(o2.date(), new ParsePosition(0)) != null);
        }
    }

    // Orders by date descending (latest date to oldest date)
    private static int compareByDateDescending(SimpleDateFormat sdf, ResultData o1, ResultData o2) {
        try {
            if (o1 == null || o1.date() == null) return o2 == null || o2.date() == null ? 0 : 1;
            if (o2 == null || o2.date() == null) return -1;

            Date date1 = sdf.parse(o1.date());
            Date date2 = sdf.parse(o2.date());

            // Handle null dates gracefully
            if (date1 == null) return 1;
            if (date2 == null) return -1;

            return date2.compareTo(date1);
        } catch (ParseException e) {
            // An unparseable date sorts to the end like a missing one; two of them compare equal.
            return Boolean.compare(sdf.parse(o2.date(), new ParsePosition(0)) != null, sdf.parse(o1.date(), new ParsePosition(0)) != null);
        }
    }
}
