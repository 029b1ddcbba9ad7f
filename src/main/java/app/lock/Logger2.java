package app.lock;

import android.app.Activity;

import app.remoteconfig.DateCheckTask;
import app.remoteconfig.PendingQueue;
import clicks.TimeCheckListener;
import ntp.NtpTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The board/box unlock-time check: is it already past the unlock hour (IST) on the board's date?
 * Asked from a worker over HTTP when enabled, else (and as fallback) from NTP time.
 */
public final class Logger2 {
    /**
     * Every date and cutoff here is read in India time, whatever the device's time zone is.
     */
    static final TimeZone IST = TimeZone.getTimeZone("Asia/Kolkata");

    private Logger2() {}

    public static void checkBoardLock(String date, int hour, Activity activity, TimeCheckListener callback) {
        // Starts true, so the worker flow is used when the remote config read throws.
        boolean worker = true;
        try {
            worker = PendingQueue.getInstance().getBoolean("enable_worker_flow_for_board_unlock");
        } catch (Exception ignored) {
        }
        // The argument order picks the flow: (date, activity, callback, hour) is the worker one,
        // and (date, hour, activity, callback) is the NTP one that runFallbackCheck also uses.
        Runnable task = worker ? new DateCheckTask(date, activity, callback, hour) : new DateCheckTask(date, hour, activity, callback);
        // The check blocks on the network, so it runs on a new thread and not on the caller's.
        new Thread(task, "board-time-check").start();
    }

    /** The remote value may list several worker URLs separated by "|"; one of them is used. */
    public static String resolveUrl(String configured) {
        List<String> urls = new ArrayList<>();
        // Blank entries and surrounding spaces are dropped, so "a| |b " yields [a, b]. A null
        // input throws.
        for (String u : configured.split("\\|")) if (!u.trim().isEmpty()) urls.add(u.trim());
        // With no non-blank entry, the trimmed input comes back as it is.
        if (urls.isEmpty()) return configured.trim();
        // Picks uniformly at random on every call.
        return urls.get(ThreadLocalRandom.current().nextInt(urls.size()));
    }

    /** Runs the NTP check on the calling (background) thread. */
    public static void runFallbackCheck(String date, int hour, Activity activity, TimeCheckListener callback) {
        new DateCheckTask(date, hour, activity, callback).run();
    }

    /** True when NTP time is strictly after hour:00 IST on date (dd-MM-yyyy, as the board stores it). */
    public static boolean isAfterHour(int hour, String date) throws ParseException {
        // SimpleDateFormat keeps mutable state, so each call gets its own.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // Parsing in IST gives midnight IST of the board's date.
        format.setTimeZone(IST);
        Calendar cutoff = Calendar.getInstance(IST);
        // A date that doesn't match dd-MM-yyyy throws ParseException. Parsing is lenient, so an
        // out-of-range day rolls over.
        cutoff.setTime(format.parse(date));
        // Hour 18 gives 18:00:00.000 IST. Minutes, seconds and millis stay zero from the parse,
        // and a lenient hour 24 becomes the next day's midnight.
        cutoff.set(Calendar.HOUR_OF_DAY, hour);
        Date now = NtpTime.now();
        // after() is strict, so the exact cutoff instant returns false.
        return now.after(cutoff.getTime());
    }
}
