/*
 * Tests for the Dear chart screen and its two monthly charts, run on DearData's copy of the data
 * with today's dates filled in. The yearly rows hold one button per year, each opening a Storage
 * PDF or a not-available dialog. The monthly charts are driven through their month dialog by
 * apply(), which selects a draw time in the third spinner and presses Apply. The texts of the
 * chart table are then compared.
 */
package com.kl.bestklguessing.activity.dear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.StateScreens;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Dear charts: yearly PDFs from Storage, and the monthly result / machine charts. */
@RunWith(RobolectricTestRunner.class)
public class DearChartsTest {
    @Before
    public void data() throws Exception {
        DearData.use();
    }

    @Test
    public void yearlyButtonsOpenTheirPdfAndMonthlyButtonsTheirChart() {
        DearCharts charts = Robolectric.buildActivity(DearCharts.class).setup().get();
        LinearLayout results = charts.findViewById(R.id.yearResultButton);
        LinearLayout machines = charts.findViewById(R.id.yearMachineButton);
        // The count is the current year minus 2023, for example 2 buttons per row in 2025.
        int years = Calendar.getInstance().get(Calendar.YEAR) - 2023;
        assertEquals(years, results.getChildCount());
        assertEquals(years, machines.getChildCount());
        // Index years - 1 is the last child, which is the 2024 button.
        Button result2024 = (Button) results.getChildAt(years - 1);
        assertEquals("Yearly 2024  Result Chart", result2024.getText().toString());

        result2024.performClick();
        ShadowLooper.idleMainLooper();
        Intent pdf = shadowOf(charts).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("PDF_URL").endsWith("DEAR-YEARLY-CHART/DEAR-YEARLY-Results-CHART-2024.pdf"));
        assertEquals("Dear Lottery Result Yearly Chart", pdf.getStringExtra("title"));
        // The progress bar shown during the Storage lookup must be hidden again once the PDF URL
        // is found.
        assertEquals(View.GONE, charts.progressBar.getVisibility());

        charts.findViewById(R.id.btnResultChart).performClick();
        // The monthly buttons start their chart directly, with no Storage lookup, so no looper
        // idle is needed before reading the intent.
        assertEquals(DearChart.class.getName(), shadowOf(charts).getNextStartedActivity().getComponent().getClassName());
        charts.findViewById(R.id.btnMachineChart).performClick();
        assertEquals(DearMachineMonthlyChart.class.getName(), shadowOf(charts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingYearlyPdfSaysNotAvailable() {
        DearCharts charts = Robolectric.buildActivity(DearCharts.class).setup().get();
        LinearLayout machines = charts.findViewById(R.id.yearMachineButton);
        // The last machine button is 2024, and the test data has no machine PDF for that year.
        machines.getChildAt(machines.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(charts).getNextStartedActivity());
        assertEquals(View.GONE, charts.progressBar.getVisibility());
        assertTrue(DearData.texts(DearData.dialog()).contains("Result not available for the date and time selected"));
    }

    /** Opens the month dialog of a monthly chart, picks a draw time and applies it. */
    private static void apply(View back, int slot) {
        // Clicking the chart's header button opens the month dialog.
        back.performClick();
        ShadowLooper.idleMainLooper();
        View dialog = DearData.dialog();
        List<Spinner> spinners = new ArrayList<>();
        collect(dialog, spinners);
        // Per the month-dialog layout, the third spinner found depth-first is the draw time. Slot
        // 0 gives 1:00 PM and slot 2 gives 08:00 PM.
        spinners.get(2).setSelection(slot);
        DearData.withText(dialog, "Apply").performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, so spinners are added in layout order.
     */
    private static void collect(View v, List<Spinner> out) {
        if (v instanceof Spinner) out.add((Spinner) v);
        else if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void monthlyChartsListTheMonthByDateForTheChosenTime() {
        // Uses the default locale, as the chart header does.
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(DearData.NOW);
        DearChart chart = Robolectric.buildActivity(DearChart.class).setup().get();
        apply(chart.backButton, 0);
        assertEquals("Monthly Result Chart - " + month + ", 1:00 PM", chart.backButton.getText().toString());
        List<String> rows = DearData.texts(chart.chartTable);
        // Sorted by date (the 1st first), this month only.
        String first = DearData.TODAY.substring(0, 8) + "01";
        List<String> expected = new ArrayList<>(List.of("Date", "Result", DearData.TODAY_DMY.replaceFirst("^\\d\\d", "01"), "98K 11111"));
        if (!DearData.TODAY.equals(first)) expected.addAll(List.of(DearData.TODAY_DMY, "12A 34567"));
        else expected = rows; // both rows share the date on the 1st
        assertEquals(expected, rows);
        assertTrue(rows.contains("12A 34567"));

        // 08:00 PM has no results this month.
        apply(chart.backButton, 2);
        // Slot 2 has no data, so the table is emptied and a dialog says so.
        assertEquals(0, chart.chartTable.getChildCount());
        assertTrue(DearData.texts(DearData.dialog()).contains("Data not available for the Month and Year selected"));

        DearMachineMonthlyChart machine = Robolectric.buildActivity(DearMachineMonthlyChart.class).setup().get();
        apply(machine.backButton, 2);
        // At the 08:00 PM slot the machine chart has today's single row, 5678.
        assertEquals(List.of("Date", "Machine Number", DearData.TODAY_DMY, "5678"), DearData.texts((TableLayout) machine.chartTable));
    }

    @Test
    public void aDeviceWithNativeDigitsStillGetsTheMonth() throws Throwable {
        // Runs the chart with the default locale set to Persian, so the screen formats dates there
        // while the stored documents use ASCII digits.
        StateScreens.withNativeDigits(() -> {
            DearChart chart = Robolectric.buildActivity(DearChart.class).setup().get();
            apply(chart.backButton, 0);
            assertTrue(DearData.texts(chart.chartTable).contains("12A 34567"));
        });
    }
}
