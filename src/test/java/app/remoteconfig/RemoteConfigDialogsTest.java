/*
 * Drives MainActivity and other screens with remote config read from a folder under
 * src/test/resources/data, chosen per case. Dialog contents are checked through their visible
 * TextViews, which are collected by walking the dialog's view tree. Buttons are pressed by finding
 * the view whose text matches, so the checks depend on labels, not view ids.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.activity.common.DetailActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Remote config values drive the force-update dialog and reward events; the app's popups show and close. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigDialogsTest {

    /**
     * The cached PendingQueue must be dropped after the property changes, or the config already
     * read stays in use.
     */
    private static void use(String folder) {
        System.setProperty("firebase.data", new File("src/test/resources/data/" + folder).getAbsolutePath());
        PendingQueue.instance = null;
    }

    /**
     * Undoing both after every test keeps one case's config from reaching the next.
     */
    @After
    public void forget() {
        PendingQueue.instance = null;
        System.clearProperty("firebase.data");
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted startup work, such as a config-driven dialog, before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Visits the tree depth-first and checks visibility only on each TextView itself, not on its
     * parents. Buttons are TextViews, so their labels are collected too.
     */
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> shownTexts(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle(); // the binding applies its texts on the next frame
        List<TextView> views = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), views);
        List<String> out = new ArrayList<>();
        for (TextView v : views) out.add(v.getText().toString());
        return out;
    }

    private static void click(Dialog dialog, String text) {
        shadowOf(Looper.getMainLooper()).idle(); // the binding applies its texts on the next frame
        List<TextView> views = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), views);
        // Only the first view with a matching text is clicked. A miss fails with the texts that
        // were shown.
        for (TextView v : views) if (v.getText().toString().equals(text)) { v.performClick(); return; }
        throw new AssertionError(text + " not in " + shownTexts(dialog));
    }

    @Test
    public void aFetchedMinimumVersionForcesTheUpdateDialog() {
        use("background");
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shownTexts(dialog).containsAll(List.of("Update required", "Update", "Exit",
                "This version is no longer supported. Please update the app to continue.")));
        // Exit closes the dialog and finishes the activity.
        click(dialog, "Exit");
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // A new start shows the dialog again. Update opens the store page for this package and
        // also finishes the activity.
        activity = start();
        click(ShadowDialog.getLatestDialog(), "Update");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRemoteFlagsSwitchOffTheUpdateAndSwitchOnRewardEvents() {
        use("background/update-off");
        start();
        // With the update switched off in this config, no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());

        // The detail screen is started with an HTML content extra.
        Intent intent = new Intent().putExtra("content", "<p>x</p>");
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        BannerAdHelper.logRewardEvent(true, screen);
        BannerAdHelper.logRewardEvent(false, screen);
        // Analytics events are logged on AnalyticsSetup's handler thread, so its looper is idled
        // before the logs are read.
        shadowOf(analytics.AnalyticsSetup.handler.getLooper()).idle();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsLogger")) logged.add(item.msg);
        // true logs the watched event and false logs the unlocked-without-ad event.
        assertEquals(List.of("reward_ad_watched event pushed to firebase",
                "reward_unlocked_without_ad event pushed to firebase"), logged);

        // Under the "background" config, the same call logs nothing new, so the count stays at 2.
        // Reward events therefore follow a config flag.
        use("background");
        BannerAdHelper.logRewardEvent(true, screen);
        shadowOf(analytics.AnalyticsSetup.handler.getLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("AnalyticsLogger").size());
    }

    @Test
    public void popupsShowTheirMessageAndCloseOnTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdHelper.showPopUp(activity, "Error", "Server error, Please try again later", true);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup shows its title, its message and a Close button.
        assertTrue(shownTexts(popup).containsAll(List.of("Error", "Server error, Please try again later", "Close")));
        click(popup, "Close");
        assertFalse(popup.isShowing());

        BannerAdHelper.showUnavailablePopUp(activity);
        popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The unavailable popup carries a fixed message.
        assertTrue(shownTexts(popup).contains("Result not available for the date and time selected"));

        // With the activity finishing, this call opens no new dialog, so the latest dialog is
        // still the previous popup.
        activity.finish();
        BannerAdHelper.showPopUp(activity, "Late", "Not shown", false);
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }
}
