/*
 * Tests for GuessingHistory, KLCharts and KlMonthlyChart against the keralalists fixture folder.
 * Static helpers drive the dialogs. pickHistoryDate uses the date picker, chooseYear picks from
 * the year list, and monthly sets the two spinners and presses Apply. texts and dialogTexts gather
 * shown text so the tests can assert on popups and table rows. idle() follows each interaction, so
 * posted work has run before anything is read.
 */
package com.kl.bestklguessing.activity.kerala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.StateScreens;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Kerala history and charts: GuessingHistory, KLCharts, KlMonthlyChart. */
@RunWith(RobolectricTestRunner.class)
public class KeralaListsTest {

    @Before
    public void data() {
        // Every test reads this fixture; the tests never change it.
        System.setProperty("firebase.data", new File("src/test/resources/data/keralalists").getAbsolutePath());
    }

    static void idle() {
        // Draining three times in a row gives tasks queued by an earlier pass their turn too.
        for (int i = 0; i < 3; i++) ShadowLooper.idleMainLooper();
    }

    /**
     * Pre-order walk: a TextView's text is added before any child texts, and Buttons count as
     * TextViews.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Texts shown in the latest dialog. */
    static List<String> dialogTexts() {
        // Idles first, so a popup raised by posted work is already showing; the assertion fails if
        // the latest dialog is not showing.
        idle();
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        texts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static GuessingHistory pickHistoryDate(int year, int month, int day) {
        GuessingHistory history = Robolectric.buildActivity(GuessingHistory.class).setup().get();
        // The back button is what opens the date picker on this screen.
        history.findViewById(R.id.back_button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based: (2024, 0, 5) is 5 January 2024, shown as "Guessing for
        // 05-01-2024".
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return history;
    }

    @Test
    public void aDeviceWithNativeDigitsStillFindsTheDaysGuesses() throws Throwable {
        StateScreens.withNativeDigits(() -> assertEquals("4", pickHistoryDate(2024, 0, 5).resultView1.getText().toString()));
    }

    @Test
    public void guessingHistoryShowsThePickedDaysGuessesAndHighlightsTheResult() {
        GuessingHistory history = pickHistoryDate(2024, 0, 5);
        assertEquals("Guessing for 05-01-2024", history.backButton.getText().toString());
        assertTrue(history.resultView1.isShown());
        assertEquals("4", history.resultView1.getText().toString());
        assertEquals("1234", history.resultView13.getText().toString());
        // The day's result is read from klresultandmachine (yyyy-MM-dd) and drives the highlights.
        assertEquals("KR 123456", history.historyHeader.getText().toString());
        assertEquals("KARUNYA KR-1", history.resultHeader.getText().toString());
        assertEquals("Kochi", history.headerView1.getText().toString());
        assertEquals(View.GONE, history.footerText.getVisibility());
        assertEquals(Color.YELLOW, history.resultView1.getCurrentTextColor()); // A1 "4" = 3rd digit from the end
        assertEquals(Color.WHITE, history.resultView2.getCurrentTextColor());
        assertEquals(Color.YELLOW, history.resultView4.getCurrentTextColor()); // B1 "5"
        assertEquals(Color.YELLOW, history.resultView12.getCurrentTextColor()); // digits 1 "456"
        assertEquals(View.GONE, history.progressBar.getVisibility());
    }

    @Test
    public void guessingHistoryForADayWithoutGuessesShowsThePopup() {
        GuessingHistory history = pickHistoryDate(2024, 0, 6);
        // 6 January 2024 has no guesses in the fixture, so the popup is expected and the progress
        // bar must be hidden.
        assertTrue(dialogTexts().contains("Not available for selected date"));
        assertEquals(View.GONE, history.progressBar.getVisibility());
    }

    @Test
    public void chartsOpenMonthlyChartsAndYearlyPdfs() {
        KLCharts charts = Robolectric.buildActivity(KLCharts.class).setup().get();
        charts.findViewById(R.id.daily_chart_d4_button).performClick();
        Intent next = shadowOf(charts).getNextStartedActivity();
        assertEquals(KlMonthlyChart.class.getName(), next.getComponent().getClassName());
        // The "type" extra tells KlMonthlyChart which values to chart: "result" here,
        // "machineNumber" for the next button.
        assertEquals("result", next.getStringExtra("type"));
        charts.findViewById(R.id.multi_digit_chart_button).performClick();
        assertEquals("machineNumber", shadowOf(charts).getNextStartedActivity().getStringExtra("type"));

        // Yearly result chart for 2024 (the list runs from this year down to 2012).
        assertEquals("Kerala Lottery Result Yearly Chart", yearlyPdf(charts, R.id.results_charts_container, "2024").getStringExtra("title"));
        // Machine-number years start at 2024.
        Intent machine = yearlyPdf(charts, R.id.machine_number_charts_container, "2025");
        assertTrue(machine.getStringExtra("PDF_URL").endsWith("KERALA-YEARLY-CHART/Kerala-Lottery-Machine-2025.pdf"));

        // A year without a file: the "Not Available" popup and no viewer.
        chooseYear(charts, R.id.machine_number_charts_container, "2024");
        assertTrue(dialogTexts().contains("Result not available for the date and time selected"));
        assertEquals(null, shadowOf(charts).getNextStartedActivity());
        assertEquals(View.GONE, charts.progressBar.getVisibility());
    }

    private static void chooseYear(KLCharts charts, int container, String year) {
        ((ViewGroup) charts.findViewById(container)).getChildAt(0).performClick();
        AlertDialog years = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < years.getListView().getAdapter().getCount(); i++) items.add(years.getListView().getAdapter().getItem(i).toString());
        // The list ends at 2024 for machine-number charts and at 2012 for result charts.
        assertEquals(container == R.id.machine_number_charts_container ? "2024" : "2012", items.get(items.size() - 1));
        // Clicks the item at the year's index with a null view; indexOf returns -1 if the year is
        // absent.
        years.getListView().performItemClick(null, items.indexOf(year), 0);
        idle();
    }

    private static Intent yearlyPdf(KLCharts charts, int container, String year) {
        chooseYear(charts, container, year);
        Intent pdf = shadowOf(charts).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        return pdf;
    }

    private static KlMonthlyChart monthly(String type, int month, String year) {
        KlMonthlyChart chart = Robolectric.buildActivity(KlMonthlyChart.class, new Intent().putExtra("type", type)).setup().get();
        // closeButton opens the month and year dialog, and its text later becomes the chart title.
        chart.closeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<Spinner> spinners = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), spinners, buttons);
        // Spinners are gathered in layout order: the first picks the month (0 is January), the
        // second the year.
        select(spinners.get(0), month);
        Spinner years = spinners.get(1);
        for (int i = 0; i < years.getCount(); i++) if (years.getItemAtPosition(i).toString().equals(year)) select(years, i);
        for (Button b : buttons) if (b.getText().toString().equals("Apply")) b.performClick();
        idle();
        return chart;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The listener is called directly with the same position, so the selection takes effect
        // without waiting on the spinner's own callback.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    private static void collect(View v, List<Spinner> spinners, List<Button> buttons) {
        // A Spinner is itself a ViewGroup, so it is tested first and its children are not
        // searched; Buttons are likewise caught before the ViewGroup branch.
        if (v instanceof Spinner) spinners.add((Spinner) v);
        else if (v instanceof Button) buttons.add((Button) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), spinners, buttons);
        }
    }

    /**
     * Row 0 is the header row, and result rows follow in date order.
     */
    private static List<String> row(KlMonthlyChart chart, int index) {
        List<String> out = new ArrayList<>();
        texts((TableRow) chart.chartTable.getChildAt(index), out);
        return out;
    }

    @Test
    public void monthlyChartListsTheMonthsResultsByDate() {
        KlMonthlyChart chart = monthly("result", 0, "2024");
        assertEquals("Monthly Result Chart - January 2024", chart.closeButton.getText().toString());
        // Three rows: the header plus the two January 2024 results.
        assertEquals(3, chart.chartTable.getChildCount());
        assertEquals(List.of("Date", "RESULT"), row(chart, 0));
        assertEquals(List.of("05-01-2024", "KR 123456"), row(chart, 1));
        assertEquals(List.of("20-01-2024", "AB 654321"), row(chart, 2));
    }

    @Test
    public void monthlyChartWithoutValuesOfItsTypeShowsNotAvailable() {
        // February holds a result but no machine number.
        KlMonthlyChart chart = monthly("machineNumber", 1, "2024");
        assertTrue(dialogTexts().contains("Data not available for the Month and Year selected"));
        // When the month has no values of the type, the table is left with no rows at all, not
        // even a header.
        assertEquals(0, chart.chartTable.getChildCount());
    }
}
