/*
 * Tests of the KeralaLottery hub against a firestore.json fixture. Its {today} and {lastyear}
 * placeholders are filled at run time, so the hub's date queries find documents. launch can
 * replace one string to create a failure case, writes the result to a temporary folder, sets
 * firebase.data and builds the activity. await polls because values arrive after setup returns.
 * Tests check the shown values, the lock buttons, the order of headers and values, and the intents
 * the buttons send.
 */
package com.kl.bestklguessing.activity.kerala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.StateScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Kerala daily hub: today's result and machine number from Firestore, the day's history, the links. */
@RunWith(RobolectricTestRunner.class)
public class KeralaLotteryTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Formatted with the default locale, matching the result header text and the "date" extra the
     * hub sends.
     */
    private final String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new java.util.Date());

    /** The hub asks for today's date, so the documents get it (and last year's same day) filled in. */
    private KeralaLottery launch(String from, String to) throws Exception {
        Calendar c = Calendar.getInstance();
        // Locale.ENGLISH keeps the filled-in dates in ASCII digits even when the default locale
        // uses native digits.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String json = new String(Files.readAllBytes(new File("src/test/resources/data/kerala/firestore.json").toPath()), StandardCharsets.UTF_8)
                .replace("{today}", iso.format(c.getTime())).replace(from, to);
        // One year back from now; e.g. if today is 2026-03-10, {lastyear} becomes 2025-03-10.
        c.add(Calendar.YEAR, -1);
        File dir = folder.newFolder();
        Files.write(new File(dir, "firestore.json").toPath(), json.replace("{lastyear}", iso.format(c.getTime())).getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", dir.getAbsolutePath());
        return Robolectric.buildActivity(KeralaLottery.class).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds; on timeout it returns
        // quietly, so callers still assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A final drain runs anything posted by the change that ended the wait.
        ShadowLooper.idleMainLooper();
    }

    private static String text(KeralaLottery a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodayAndPassesTheResultToTheBoard() throws Exception {
        KeralaLottery hub = launch("", "");
        // Waits until the result has arrived and the history table holds more than one row.
        await(() -> hub.resultValue != null && hub.historyTable.getChildCount() > 1);
        assertEquals("AB 123456", text(hub, R.id.machine_number_text));
        assertEquals("Kerala Akshaya AK-700", text(hub, R.id.title_text));
        assertEquals(View.VISIBLE, hub.locationRow.getVisibility());
        // The machine number waits behind the unlock button.
        assertEquals("4321", text(hub, R.id.result_text));
        assertEquals(View.GONE, hub.resultText.getVisibility());
        assertEquals(View.VISIBLE, hub.refreshButton.getVisibility());
        // Two years of the same day: history locked behind the view button.
        assertEquals(View.VISIBLE, hub.viewButton.getVisibility());
        assertEquals(View.GONE, hub.machineHeader.getVisibility());
        assertEquals("Result - " + today, text(hub, R.id.result_header));
        // Each value stands right under its own header.
        ViewGroup column = (ViewGroup) hub.resultText.getParent();
        assertEquals(column.indexOfChild(hub.resultLabel) + 1, column.indexOfChild(hub.findViewById(R.id.machine_number_text)));
        assertEquals(column.indexOfChild(hub.findViewById(R.id.machine_number_header)) + 1, column.indexOfChild(hub.resultText));

        hub.findViewById(R.id.guess_history_button).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Board.class.getName(), next.getComponent().getClassName());
        assertEquals("AB 123456", next.getStringExtra("result"));
        assertEquals(today, next.getStringExtra("date"));
        hub.findViewById(R.id.kl_box_button).performClick();
        assertEquals(KlBox.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.enter_result_button).performClick();
        assertEquals(ThreeDigits.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnlockedDayShowsTheMachineNumberAndABadResultIsNotShown() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("machine_number", 0).edit().putBoolean(today, true).commit();
        // Changing "AB 123456" to "A123456" gives a malformed result, which the hub must neither
        // show nor pass on.
        KeralaLottery hub = launch("AB 123456", "A123456");
        await(() -> !text(hub, R.id.machine_number_text).startsWith("Fetching") && !text(hub, R.id.result_text).startsWith("Fetching"));
        assertEquals("Not available yet", text(hub, R.id.machine_number_text));
        assertEquals("4321", text(hub, R.id.result_text));
        assertEquals(View.VISIBLE, hub.resultText.getVisibility());
        assertEquals(View.GONE, hub.refreshButton.getVisibility());
        hub.findViewById(R.id.guess_history_button).performClick();
        // A null extra means the Board intent carried no "result" at all.
        assertNull(shadowOf(hub).getNextStartedActivity().getStringExtra("result"));
    }

    @Test
    public void aDeviceWithNativeDigitsStillFindsTodaysResult() throws Throwable {
        StateScreens.withNativeDigits(() -> {
            KeralaLottery hub = launch("", "");
            await(() -> hub.resultValue != null);
            assertEquals("AB 123456", text(hub, R.id.machine_number_text));
        });
    }

    @Test
    public void aDayWithoutDocumentsSaysSo() throws Exception {
        // Renames every "klresultandmachine" in the fixture to "other", so no documents match.
        KeralaLottery hub = launch("klresultandmachine", "other");
        await(() -> "No data available".contentEquals(hub.machineHeader.getText()) && !text(hub, R.id.result_text).startsWith("Fetching"));
        assertEquals("Not available yet", text(hub, R.id.result_text));
        assertEquals("Not available yet", text(hub, R.id.machine_number_text));
        assertTrue(hub.historyTable.getVisibility() != View.VISIBLE);
    }
}
