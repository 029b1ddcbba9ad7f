/*
 * Robolectric tests for Board, KlBox and ThreeDigits, which read their data from the folder named
 * by the firebase.data system property. open() starts a screen with "result" and "date" extras and
 * drains the main looper. Tests then check texts, yellow highlights, lock controls or the
 * server-error popup. Some tests write a temporary folder holding an edited database.json or
 * remoteconfig.json, point the property at it, and clear PendingQueue.instance along with it. The
 * lock test also runs a local HTTP server that answers the time check.
 */
package com.kl.bestklguessing.activity.kerala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.remoteconfig.PendingQueue;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.dear.DearData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Board (with likes), KL Box and 3/4-digit guesses, fed by the RTDB "board", "likes", "digits" and "news" nodes. */
@RunWith(RobolectricTestRunner.class)
public class GuessScreensTest {
    /**
     * Gives each test fresh folders, removed when the test ends, so edited fixtures never leak
     * between tests.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Relative to the working directory; the default fixture that holds the board, likes, digits
     * and news nodes.
     */
    private static final String DATA = "src/test/resources/data/kerala";

    @Before
    public void data() {
        // Made absolute, so the property names the same folder wherever it is read.
        // PendingQueue.instance is cleared alongside it before every test.
        System.setProperty("firebase.data", new File(DATA).getAbsolutePath());
        PendingQueue.instance = null;
    }

    private static <T extends Activity> T open(Class<T> screen, String result) {
        // "12-12-2026" is the day the fixture's guesses belong to, so results passed with it are
        // compared and highlighted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("result", result).putExtra("date", "12-12-2026");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int color(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void boardShowsTheGuessesHighlightsTheResultAndCountsALike() throws Exception {
        Board board = open(Board.class, "AB 123456");
        assertEquals("12-12-2026", text(board, R.id.board_text1));
        assertEquals("Guess closes at 2 PM", text(board, R.id.txtnews));
        assertEquals("56", text(board, R.id.result_view10));
        assertEquals(View.VISIBLE, board.resultRow.getVisibility());
        assertEquals(View.GONE, board.actionButton.getVisibility());
        // Rows A, B, C against the digits of "456" in turn (A1 "4"), D1 "56" inside it; "1" and "13" are not.
        assertEquals(Color.YELLOW, color(board, R.id.result_view1));
        assertEquals(Color.YELLOW, color(board, R.id.result_view10));
        assertFalse(color(board, R.id.result_view2) == Color.YELLOW);
        assertFalse(color(board, R.id.result_view11) == Color.YELLOW);

        // The checkbox text is a like count: 5 from the fixture, 6 after one click.
        CheckBox like = board.findViewById(R.id.like_a1);
        assertEquals("5", like.getText().toString());
        like.performClick();
        assertEquals("6", like.getText().toString());
        // The preference write can land after the click returns, so await polls the main looper
        // until the flag is set or about five seconds pass.
        KeralaLotteryTest.await(() -> board.likesPrefs.getBoolean("like_a1", false));
        assertTrue(board.likesPrefs.getBoolean("like_a1", false));
        assertEquals("12-12-2026", board.likesPrefs.getString("date", null));
    }

    @Test
    public void anotherDaysResultIsNotHighlighted() throws Exception {
        // Same result but the date 11-12-2026, so "456" is still shown but must not be yellow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeDigits.class).putExtra("result", "AB 123456").putExtra("date", "11-12-2026");
        ThreeDigits digits = Robolectric.buildActivity(ThreeDigits.class, intent).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("456", text(digits, R.id.resultDigit1));
        assertFalse(color(digits, R.id.resultDigit1) == Color.YELLOW);
    }

    @Test
    public void digitsShowTheGuessesAndHighlightTheResult() throws Exception {
        ThreeDigits digits = open(ThreeDigits.class, "AB 123456");
        assertEquals("12-12-2026", text(digits, R.id.draw_name));
        assertEquals("12-12-2026", text(digits, R.id.drawActualDate));
        assertEquals("R 999", text(digits, R.id.labelText));
        assertEquals(View.VISIBLE, digits.findViewById(R.id.scrollView).getVisibility());
        // "456" equals the last three digits; "3456" ends in the last two, which alone are coloured.
        assertEquals(Color.YELLOW, color(digits, R.id.resultDigit1));
        assertFalse(color(digits, R.id.resultDigit2) == Color.YELLOW);
        // In "3456" the single span starts at index 2, covering "56", the last two digits of
        // "123456".
        Spanned d4 = (Spanned) ((TextView) digits.findViewById(R.id.resultDigit4)).getText();
        ForegroundColorSpan[] spans = d4.getSpans(0, d4.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, d4.getSpanStart(spans[0]));

        KlBox box = open(KlBox.class, "AB 123456");
        assertEquals("456", text(box, R.id.resultText1));
        assertEquals("1278", text(box, R.id.resultText2));
        assertEquals(Color.YELLOW, color(box, R.id.resultText1));
        assertEquals(View.VISIBLE, box.boardRow.getVisibility());
        assertEquals(View.GONE, box.unlockButton.getVisibility());
    }

    @Test
    public void lockedBoardAndBoxWaitForTheHourUnlessUnlockedForTheDay() throws Exception {
        // Binds to loopback port 0, so the system picks a free port; every path answers
        // {"after11AMIST":false}.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = "{\"after11AMIST\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            File dir = folder.newFolder();
            Files.copy(new File(DATA, "database.json").toPath(), new File(dir, "database.json").toPath());
            // Turns on the board and box locks and the worker unlock flow, and points
            // is_after_11_am_url at the local server's port.
            Files.write(new File(dir, "remoteconfig.json").toPath(), ("{\"enable_all_board_lock\":\"true\",\"enable_box_lock\":\"true\","
                    + "\"enable_worker_flow_for_board_unlock\":\"true\",\"is_after_11_am_url\":\"http://127.0.0.1:"
                    + http.getAddress().getPort() + "/\"}").getBytes(StandardCharsets.UTF_8));
            // Switched before any screen opens, so both locked screens read this folder's
            // remoteconfig.json.
            System.setProperty("firebase.data", dir.getAbsolutePath());
            PendingQueue.instance = null;

            // Locked: once the check answers, the guesses are hidden and the unlock button is shown.
            Board board = open(Board.class, "");
            // The header turning GONE marks that the time check has answered; asserting earlier
            // could see the pre-check layout.
            KeralaLotteryTest.await(() -> board.headerText.getVisibility() == View.GONE);
            assertFalse(board.findViewById(R.id.result_view1).isShown());
            assertTrue(board.actionButton.isShown());
            KlBox box = open(KlBox.class, "");
            KeralaLotteryTest.await(() -> box.statusText.getVisibility() == View.GONE);
            assertFalse(box.resultText1.isShown());
            assertTrue(box.unlockButton.isShown());

            // The rewarded unlock: no ad fills, so the board unlocks without one after the wait.
            board.actionButton.performClick();
            ShadowLooper.idleMainLooper();
            DearData.withText(DearData.dialog(), "Yes, Watch").performClick();
            // Advances the paused main-looper clock by 31 seconds, so callbacks posted with delays
            // up to that long run.
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            assertTrue(board.findViewById(R.id.result_view1).isShown());
            assertFalse(board.actionButton.isShown());

            // Unlocked for the day: the guesses and box numbers are shown without the button.
            RuntimeEnvironment.getApplication().getSharedPreferences("all_board", 0).edit()
                    .putBoolean("is_all_board_unlocked_12-12-2026", true).commit();
            RuntimeEnvironment.getApplication().getSharedPreferences("box", 0).edit()
                    .putBoolean("is_all_board_unlocked_12-12-2026", true).commit();
            Board unlocked = open(Board.class, "");
            KeralaLotteryTest.await(() -> unlocked.headerText.getVisibility() == View.GONE);
            assertTrue(unlocked.findViewById(R.id.result_view1).isShown());
            assertFalse(unlocked.actionButton.isShown());
            KlBox unlockedBox = open(KlBox.class, "");
            assertTrue(unlockedBox.resultText1.isShown());
            assertFalse(unlockedBox.unlockButton.isShown());
        } finally {
            // In finally, so the server and its port are released even when an assertion fails.
            http.stop(0);
        }
    }

    @Test
    public void withoutDataEachScreenShowsTheServerErrorPopup() throws Exception {
        // An empty folder holds no database.json, so every screen gets no data.
        System.setProperty("firebase.data", folder.newFolder().getAbsolutePath());
        for (Class<? extends Activity> screen : java.util.List.of(Board.class, KlBox.class, ThreeDigits.class)) {
            Activity activity = open(screen, "");
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), popup != null && popup.isShowing());
            assertTrue(screen.getSimpleName(), texts(popup.getWindow().getDecorView()).contains("Server error, Please try again later"));
            // Board's popup is only dismissed; continue skips the reopen check, which applies only
            // to KL Box and 3/4 digits.
            if (screen == Board.class) {
                popup.dismiss();
                continue;
            }
            // KL Box's Retry and 3/4 digits' Close reopen the screen.
            popup.findViewById(android.R.id.button1).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
            assertEquals(screen.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void digitsWithoutADateStillShowTheGuesses() throws Exception {
        File dir = folder.newFolder();
        // Removes only the "date" key from the digits node; the replace matches only the fixture's
        // exact text, spacing included.
        Files.write(new File(dir, "database.json").toPath(), new String(Files.readAllBytes(new File(DATA, "database.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"digits\": {\"date\": \"12-12-2026\", ", "\"digits\": {").getBytes(StandardCharsets.UTF_8));
        // The new folder holds only what is written into it, so the remote config is copied as
        // well.
        Files.copy(new File(DATA, "remoteconfig.json").toPath(), new File(dir, "remoteconfig.json").toPath());
        System.setProperty("firebase.data", dir.getAbsolutePath());
        ThreeDigits digits = open(ThreeDigits.class, "AB 123456");
        assertEquals("456", text(digits, R.id.resultDigit1));
        assertEquals(View.VISIBLE, digits.findViewById(R.id.scrollView).getVisibility());
    }

    /**
     * Depth-first collection of every TextView's text, each followed by a newline; Buttons are
     * TextViews, so their labels are included.
     */
    private static String texts(View v) {
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
