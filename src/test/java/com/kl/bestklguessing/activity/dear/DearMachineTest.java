/*
 * Tests for the Dear machine number screen. Each slot's number sits in a text view that stays
 * hidden until the slot is revealed. Reveals are stored in the machine_number preferences under
 * the day as dd-MM-yyyy plus the slot, and "today" names the day they belong to. The tests seed
 * these preferences before launch, then check which numbers show. They also check that a reveal,
 * once the ad dialog's counter runs out, stores today's key and drops the old day's key.
 */
package com.kl.bestklguessing.activity.dear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.StateScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Dear machine numbers: today's dearmc document, hidden behind a reveal per slot and day. */
@RunWith(RobolectricTestRunner.class)
public class DearMachineTest {
    private SharedPreferences prefs;

    @Before
    public void data() throws Exception {
        DearData.use();
        // This is the preferences file the screen reads, so values written here before start()
        // decide what shows.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("machine_number", Context.MODE_PRIVATE);
    }

    private static DearMachine start() {
        DearMachine m = Robolectric.buildActivity(DearMachine.class).setup().get();
        ShadowLooper.idleMainLooper();
        return m;
    }

    /**
     * Revealed means the text is visible and its button gone; otherwise the reverse. The value is
     * checked even while hidden.
     */
    private static void assertShown(DearMachine m, int text, int button, String value, boolean revealed) {
        TextView t = m.findViewById(text);
        assertEquals(value, t.getText().toString());
        assertEquals(revealed ? View.VISIBLE : View.GONE, t.getVisibility());
        assertEquals(revealed ? View.GONE : View.VISIBLE, m.findViewById(button).getVisibility());
    }

    @Test
    public void onlySlotsRevealedTodayShowTheirNumber() {
        // commit() writes synchronously, so the screen sees these values when it starts.
        prefs.edit().putString("today", DearData.TODAY_DMY).putBoolean(DearData.TODAY_DMY + "12pm", true).commit();
        DearMachine m = start();
        assertEquals("Dear Machine number - " + DearData.TODAY_DMY, ((TextView) m.findViewById(R.id.header)).getText().toString());
        // The 12pm slot was stored as revealed for today, so its number shows.
        assertShown(m, R.id.first_prize, R.id.button_12pm, "AB 1234", true);
        // "12-34" is not a machine number.
        assertShown(m, R.id.second_prize, R.id.button_5pm, "-", false);
        // Present in the data but not revealed, so its button still shows.
        assertShown(m, R.id.third_prize, R.id.button_7pm, "5678", false);
    }

    @Test
    public void aDeviceWithNativeDigitsStillFindsTodaysNumbers() throws Throwable {
        StateScreens.withNativeDigits(() -> assertShown(start(), R.id.third_prize, R.id.button_7pm, "5678", false));
    }

    @Test
    public void revealWithoutAnAdAfterTheCounterForgetsOlderDays() {
        // The stored reveal belongs to an older day, so it must not reveal today's 7pm number.
        prefs.edit().putString("today", "01-01-2000").putBoolean("01-01-2000" + "7pm", true).commit();
        DearMachine m = start();
        assertShown(m, R.id.third_prize, R.id.button_7pm, "5678", false);

        m.findViewById(R.id.button_7pm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DearData.texts(DearData.dialog()).contains("Unlock the machine number"));
        DearData.withText(DearData.dialog(), "Yes, Watch").performClick();
        ShadowLooper.idleMainLooper();
        // After choosing to watch, the counter dialog is up.
        assertTrue(m.dialogShowing);

        // Advances the main looper clock one second past counterValue, so the counter runs out
        // with no ad shown.
        ShadowLooper.idleMainLooper(DearMachine.counterValue + 1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(m.dialogShowing);
        assertShown(m, R.id.third_prize, R.id.button_7pm, "5678", true);
        assertEquals("You are lucky, unlocked without watching an ad", ShadowToast.getTextOfLatestToast());
        // The reveal is saved under today's key, and the older day's entry is removed.
        assertTrue(prefs.getBoolean(DearData.TODAY_DMY + "7pm", false));
        assertFalse(prefs.contains("01-01-2000" + "7pm"));
    }
}
