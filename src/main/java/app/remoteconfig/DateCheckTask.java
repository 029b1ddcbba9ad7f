/*
 * Decides whether the current time is past a cutoff for a given date and reports the boolean to a
 * TimeCheckListener on the Activity's UI thread through ResultNotifier. The constructor used sets
 * the mode: the (date, hour, activity, callback) order checks NTP time through
 * Logger2.isAfterHour. The (date, activity, callback, hour) order queries an HTTP endpoint and
 * hands off to Logger2.runFallbackCheck on a non-200 response or any exception. If the NTP path
 * fails, a CallbackTask is posted in place of a result.
 */
package app.remoteconfig;

import clicks.TimeCheckListener;
import ntp.NtpTime;
import settings.NtpSettings;
import tasks.CallbackTask;
import app.lock.Logger2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DateCheckTask implements Runnable {

    // 0: ask the worker over HTTP, otherwise: check against NTP time
    public final int mode;
    public final String date;
    public final int hour;
    public final Activity activity;
    public final TimeCheckListener callback;

    /**
     * The two constructors differ only in parameter order; this one sets mode 1, the NTP check.
     */
    public DateCheckTask(String date, int hour, Activity activity, TimeCheckListener callback) {
        this.mode = 1;
        this.date = date;
        this.hour = hour;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Sets mode 0, the HTTP check; hour is kept for the fallback check.
     */
    public DateCheckTask(String date, Activity activity,
                         TimeCheckListener callback, int hour) {
        this.mode = 0;
        this.date = date;
        this.activity = activity;
        this.callback = callback;
        this.hour = hour;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    Log.i("DateChecker", "Attempting to call Cloudflare Worker.");
                    String baseUrl = "https://worker.example";
                    try {
                        // A non-empty remote-config URL replaces the default after passing through
                        // Logger2.resolveUrl; any failure in that lookup keeps the default.
                        String configuredUrl = PendingQueue.getInstance().getString("is_after_11_am_url");
                        if (!TextUtils.isEmpty(configuredUrl)) {
                            baseUrl = Logger2.resolveUrl(configuredUrl);
                        }
                    } catch (Exception e) {
                        // keep the default worker address
                    }
                    URL url = new URL(baseUrl + "?date=" + date);
                    Log.i("DateChecker", "cloudflare url - " + url);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Connect and read each time out after 5000 ms, so a stalled endpoint ends in
                    // the catch block and the fallback check.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    int responseCode = connection.getResponseCode();
                    Log.i("DateChecker", "Cloudflare Worker response code: " + responseCode);
                    // Only a 200 response is read; any other code skips straight to the fallback
                    // below without touching the body.
                    if (responseCode == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        StringBuilder response = new StringBuilder();
                        String line;
                        // The reader and connection are released even when reading fails.
                        try {
                            while ((line = reader.readLine()) != null) {
                                response.append(line);
                            }
                        } finally {
                            reader.close();
                            connection.disconnect();
                        }
                        // Plain substring match on compact JSON: a body with a space around the
                        // colon or a false value yields false.
                        boolean isAfter = response.toString().contains("\"after11AMIST\":true");
                        Log.i("DateChecker", "Cloudflare Worker response: " + response);
                        Log.i("DateChecker", "Decision from Cloudflare Worker: "
                                + (isAfter ? "Current time is after 11 AM IST."
                                : "Current time is before or exactly 11 AM IST."));
                        // Returning here keeps the fallback from also running after a successful
                        // answer.
                        activity.runOnUiThread(new ResultNotifier(callback, isAfter, 0));
                        return;
                    }
                    Log.e("DateChecker", "Cloudflare Worker returned an error: " + responseCode);
                    Logger2.runFallbackCheck(date, hour, activity, callback);
                } catch (Exception e) {
                    Log.e("DateChecker", "Failed to call Cloudflare Worker: " + e.getMessage());
                    Logger2.runFallbackCheck(date, hour, activity, callback);
                }
                return;
            default:
                try {
                    // Host and timeout are set only before the first initialization; later runs
                    // reuse the already initialized clock.
                    if (!NtpTime.isInitialized()) {
                        String host = NtpSettings.getNtpHost();
                        Log.i("DateChecker", "Initializing TrueTime with NTP host: " + host);
                        NtpTime ntpTime = NtpTime.instance;
                        synchronized (ntpTime) {
                            ntpTime.ntpHost = host;
                        }
                        synchronized (ntpTime) {
                            NtpTime.timeoutMs = 5000;
                        }
                        ntpTime.initialize();
                    }
                    // Compares the NTP-based current time against the cutoff hour for the given
                    // date.
                    boolean isAfter = Logger2.isAfterHour(hour, date);
                    Log.i("DateChecker",
                            "Decision from TrueTime: "
                            .concat(isAfter ? "Current time is after 11 AM IST."
                            : "Current time is before or exactly 11 AM IST."));
                    activity.runOnUiThread(new ResultNotifier(callback, isAfter, 1));
                } catch (Exception e) {
                    Log.e("DateChecker", "Failed to initialize TrueTime or perform date check: " + e.getMessage());
                    // On failure the callback still gets a call on the UI thread, through a
                    // CallbackTask in place of a boolean result.
                    activity.runOnUiThread(new CallbackTask(callback, 14));
                }
                return;
        }
    }

}
