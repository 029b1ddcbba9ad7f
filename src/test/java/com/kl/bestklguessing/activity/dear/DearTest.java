/*
 * Robolectric tests that drive the Dear hub and the DearGuessing screen after DearData.use() has
 * run. The hub test builds the activity and drains the main looper so loaded results reach the
 * text views. It then clicks each button and reads the intent that the click queued. The guessing
 * tests build DearGuessing from an intent that carries a date and three draw results, then check
 * which guesses are coloured yellow.
 */
package com.kl.bestklguessing.activity.dear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.kl.bestklguessing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Dear hub (today's dear-result document) and Dear guessing (RTDB "dear"). */
@RunWith(RobolectricTestRunner.class)
public class DearTest {
    @Before
    public void data() throws Exception {
        // Runs before every test, so each activity is built after whatever DearData.use()
        // configures.
        DearData.use();
    }

    @Test
    public void hubShowsTodaysResultsAndOpensItsScreens() {
        Dear dear = Robolectric.buildActivity(Dear.class).setup().get();
        // Draining the main looper runs posted callbacks before the views are read; without it the
        // three text views could still hold their initial text.
        ShadowLooper.idleMainLooper();
        // 1pm is a result; 6pm does not match "12A 345..", 8pm is absent: both show "-".
        assertEquals("12A 34567", dear.text1pm.getText().toString());
        assertEquals("-", dear.text6pm.getText().toString());
        assertEquals("-", dear.text8pm.getText().toString());

        dear.findViewById(R.id.update_result).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // once and in click order.
        Intent guessing = shadowOf(dear).getNextStartedActivity();
        assertEquals(DearGuessing.class.getName(), guessing.getComponent().getClassName());
        assertEquals(DearData.TODAY_DMY, guessing.getStringExtra("date"));
        assertEquals("12A 34567", guessing.getStringExtra("1pm"));
        assertEquals("-", guessing.getStringExtra("8pm"));

        // Parallel arrays: entry i of buttons must open entry i of screens, e.g. showChartButton
        // opens DearMachine and buttonChart opens DearCharts.
        int[] buttons = {R.id.showChartButton, R.id.showMachineChartButton, R.id.buttonChart};
        Class<?>[] screens = {DearMachine.class, NagalandResultActivity.class, DearCharts.class};
        for (int i = 0; i < buttons.length; i++) {
            dear.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(dear).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Only the date varies between calls; the 1pm result "12A 34567" ends in "567", the guess
     * expected in numberView1.
     */
    private static DearGuessing guessing(String date) {
        Intent intent = new Intent().putExtra("date", date).putExtra("1pm", "12A 34567").putExtra("6pm", "-").putExtra("8pm", "-");
        DearGuessing g = Robolectric.buildActivity(DearGuessing.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return g;
    }

    @Test
    public void guessesShowAndOnlyTheSameDaysMatchesAreHighlighted() {
        DearGuessing g = guessing("05-01-2026");
        assertEquals("567", g.numberView1.getText().toString());
        assertEquals("999", g.numberView2.getText().toString());
        assertEquals(Color.YELLOW, g.numberView1.getCurrentTextColor());
        // Asserts only that the colour is not yellow, without requiring any particular other
        // colour.
        assertEquals(false, g.numberView2.getCurrentTextColor() == Color.YELLOW);
        assertEquals(android.view.View.VISIBLE, g.findViewById(R.id.scrollview).getVisibility());
        // Guesses of another day are not compared with today's result.
        assertEquals(false, guessing("06-01-2026").numberView1.getCurrentTextColor() == Color.YELLOW);
    }
}
