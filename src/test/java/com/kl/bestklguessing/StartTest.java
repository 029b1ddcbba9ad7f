/*
 * Starts MainActivity with Firebase data read from src/test/resources/firebase and checks the home
 * screen and where its buttons and menu items lead. Menu items are selected directly by item id.
 * Fragment changes and data-driven views are checked only after the main looper is idled, because
 * transactions and data callbacks run on it.
 */
package com.kl.bestklguessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;

import com.kl.bestklguessing.activity.kerala.KeralaLottery;
import com.kl.bestklguessing.fragment.NotificationSettingsFragment;
import com.kl.bestklguessing.fragment.PrivacyPolicyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The start: MainActivity with its home screen, and the screens it hosts and opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void data() {
        // The property is set once, before any activity in this class starts, and is never cleared
        // here.
        System.setProperty("firebase.data", new File("src/test/resources/firebase").getAbsolutePath());
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the data callbacks fill the views before assertions.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        // Pending fragment transactions run first, so this returns the fragment currently in the
        // container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void homeShowsTheTickerAndALotteryButtons() {
        MainActivity activity = start();
        TextView ticker = activity.findViewById(R.id.news_ticker);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        // The ticker shows because the test data's content is neither blank nor "-".
        assertEquals("Kerala result at 3 PM", ticker.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_manipur).getVisibility());
    }

    @Test
    public void aHomeButtonOpensItsScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.home_kerala).performClick();
        // The shadow records the started intent instead of launching the screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KeralaLottery.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notificationSettingsHoldTheTopicSwitches() {
        MainActivity activity = start();
        // Item id 1 opens the notification settings.
        activity.onOptionsItemSelected(new RoboMenuItem(1));
        NotificationSettingsFragment settings = (NotificationSettingsFragment) shown(activity);
        // The key is spelled as the preference defines it.
        SwitchPreferenceCompat punjab = settings.findPreference("punjap");
        assertNotNull(punjab);
        // callChangeListener returning true means the listener accepted the new value. It does not
        // flip the switch.
        assertTrue(punjab.callChangeListener(true));
        assertTrue(((SwitchPreferenceCompat) settings.findPreference("kerala")).isChecked());
    }

    @Test
    public void privacyPolicyLoadsTheConfiguredPage() {
        MainActivity activity = start();
        // Item id 2 opens the privacy policy fragment.
        activity.onOptionsItemSelected(new RoboMenuItem(2));
        assertTrue(shown(activity) instanceof PrivacyPolicyFragment);
        WebView page = activity.findViewById(R.id.blogWebView);
        // The shadow records the last URL handed to loadUrl, and nothing is fetched.
        assertEquals("https://example.org/privacy", shadowOf(page).getLastLoadedUrl());
    }
}
