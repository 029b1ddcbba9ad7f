package com.kl.bestklguessing.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.remoteconfig.PendingQueue;

import org.junit.function.ThrowingRunnable;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Locale;

/** Shared steps for the state result screens: data folder, date picking, the popup and the next screen. */
public final class StateScreens {
    /**
     * Dialog texts in view-tree order, each followed by "|", exactly as popup() builds them.
     */
    public static final String ERROR = "Something went wrong, please try again later|ERROR|Close|";
    public static final String NOT_AVAILABLE = "Result not available for the date and time selected|Not Available|Close|";

    private StateScreens() {}

    /** Runs the steps on a device whose locale writes non-ASCII digits (Persian), then restores the locale. */
    public static void withNativeDigits(ThrowingRunnable steps) throws Throwable {
        // The default locale is JVM-wide; the finally restores it so a failing step cannot leave
        // Persian digits in later tests.
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("fa"));
        try {
            steps.run();
        } finally {
            Locale.setDefault(saved);
        }
    }

    public static void data(String folder) {
        // Dropped so that a later getInstance() is not tied to the previous folder.
        PendingQueue.instance = null;
        System.setProperty("firebase.data", new File("src/test/resources/data/" + folder).getAbsolutePath());
    }

    /** Uses the remote values in states/flags (Manipur message on, Bodoland images instead of the PDF). */
    public static void flags() throws InterruptedException {
        data("states/flags");
        PendingQueue.instance = null;
        PendingQueue config = PendingQueue.getInstance();
        // Polls at most 200 × 10 ms, about 2 s, while the flag reads false. On timeout the loop
        // just ends and the caller's assertions fail.
        for (int i = 0; i < 200 && !config.getBoolean("enable_manipur_message"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // A null intent launches the screen with the default one.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Clicks the date button, sets the date on the shown picker and confirms it. */
    public static DatePickerDialog pick(View dateButton, int year, int month, int day) {
        // The click must open a DatePickerDialog as the latest dialog, or the cast fails.
        dateButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // updateDate alone does not fire the date-set listener; only the positive button does.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** All texts of the latest dialog, joined with "|". */
    public static String popup() {
        Dialog d = ShadowDialog.getLatestDialog();
        // "" when there is no dialog or the latest one was dismissed, so a closed earlier popup
        // does not count.
        if (d == null || !d.isShowing()) return "";
        StringBuilder sb = new StringBuilder();
        texts(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        // Depth-first, children in index order, so texts come out in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The next started screen; a Storage download URL extra is given as its Storage path. */
    public static String next(Activity a, String urlExtra) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // null when no screen was started, so the comparing assertion fails instead of throwing.
        if (i == null) return null;
        String url = i.getStringExtra(urlExtra);
        // getPath() is decoded and substring(1) drops the leading "/"; a missing extra shows up as
        // "null" in the result.
        String path = url == null ? null : Uri.parse(url).getPath().substring(1);
        return i.getComponent().getShortClassName() + " " + path + " " + i.getStringExtra("title");
    }
}
