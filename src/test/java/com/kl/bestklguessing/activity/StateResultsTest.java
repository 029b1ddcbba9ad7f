/*
 * Robolectric tests that drive each state result screen. Each test picks a date through the
 * screen's date picker and clicks a draw button, then checks one of two outcomes: which viewer
 * screen starts next, with which Storage path and title, or the texts of the dialog shown instead.
 * Before every test the data property points at the states folder. The StateScreens helpers do the
 * launching, picking, clicking and reading of the popup and the next intent.
 */
package com.kl.bestklguessing.activity;

import static com.kl.bestklguessing.activity.StateScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Arunachal, Bhutan, Manipur, Sikkim, Mizoram and Rajshree: pick a date, open that draw's file or see the error popup. */
@RunWith(RobolectricTestRunner.class)
public class StateResultsTest {
    /**
     * This is the start of what next() returns for the PDF viewer: the short class name and a
     * space, followed by the Storage path, a space and the title extra.
     */
    private static final String PDF = ".activity.common.PdfViewerActivity ";

    @Before
    public void setUp() {
        // Runs before every test, so a test that switched to the flags folder cannot leave its
        // data or its cached config singleton for the next test.
        data("states");
    }

    @Test
    public void arunachalOpensTheDrawPdfFromTheFirstPickableDay() {
        ArunachalResult a = launch(ArunachalResult.class, null);
        // Calendar months are zero-based, so month 8 is September. The picker is kept so its lower
        // bound can be read.
        DatePickerDialog picker = pick(a.actionButton, 2024, 8, 15);
        // Formatting with a US locale keeps the digits ASCII whatever the device locale is, so the
        // earliest selectable day can be compared as plain text.
        assertEquals("01-09-2024", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(picker.getDatePicker().getMinDate()));
        assertEquals("15-09-2024", a.actionButton.getText().toString());
        click(a, 2131362931);
        // The folder month is the zero-based month plus one (09), and the file name carries the
        // day, month and year digits of the picked day (15092024). The title extra must equal the
        // screen's string resource.
        assertEquals(PDF + "arunachal-result/2024/09/MO15092024.pdf " + a.getString(2132017270), next(a, "PDF_URL"));
        // Another draw of the same day has no file in the test data, so the lookup fails: the
        // progress bar must be hidden again and the generic error dialog shown.
        click(a, 2131362270);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(ERROR, popup());
    }

    @Test
    public void bhutanMapsItsButtonsToDrawNumbers() {
        BhutanResultActivity a = launch(BhutanResultActivity.class, null);
        pick(a.actionButton, 2024, 9, 7);
        click(a, 2131362112);
        // Month 9 becomes folder 10, and the clicked button maps to draw suffix "-1" after the day
        // number.
        assertEquals(PDF + "bhutan-state-lot-result/2024/10/07-1.pdf " + a.getString(2132017277), next(a, "PDF_URL"));
        click(a, 2131362111);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(ERROR, popup());
    }

    @Test
    public void manipurOpensTheDayFolderPdfAndHidesTheMessageByDefault() {
        ManipurResult a = launch(ManipurResult.class, null);
        // Without the remote flag the upcoming message stays gone from the layout.
        assertEquals(View.GONE, a.findViewById(R.id.txtUpcoming).getVisibility());
        pick(a.actionButton, 2024, 11, 9);
        click(a, 2131362105);
        // Manipur nests a day folder under year and month (2024/12/09), and the draw number is the
        // file name.
        assertEquals(PDF + "manipur-lottery-result-dear/2024/12/09/6.pdf " + a.getString(2132017541), next(a, "PDF_URL"));
        click(a, 2131362100);
        assertEquals(ERROR, popup());
    }

    @Test
    public void manipurShowsTheUpcomingMessageWhenTheRemoteFlagIsOn() throws Exception {
        // flags() must run before launch so the screen reads enable_manipur_message as true when
        // it sets up the message.
        flags();
        ManipurResult a = launch(ManipurResult.class, null);
        assertTrue(a.findViewById(R.id.txtUpcoming).isShown());
        assertTrue(((TextView) a.findViewById(R.id.txtUpcoming)).getText().length() > 0);
    }

    @Test
    public void sikkimOpensTheEveningPdfOrSaysNotAvailable() {
        SikkimResult a = launch(SikkimResult.class, null);
        pick(a.actionButton, 2024, 7, 20);
        click(a, 2131362104);
        assertEquals(PDF + "sikkim-result/2024/08/20-dearevngdb.pdf " + a.getString(2132017790), next(a, "PDF_URL"));
        click(a, 2131362102);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // Sikkim shows the not-available dialog for a missing file, where the other states show
        // the generic error.
        assertEquals(NOT_AVAILABLE, popup());
    }

    @Test
    public void mizoramOpensTheResultImage() {
        Mizoram a = launch(Mizoram.class, null);
        pick(a.actionButton, 2025, 0, 3);
        click(a, 2131362100);
        // Mizoram opens the image viewer through IMAGE_URI with a fixed title, not a string
        // resource.
        assertEquals(".activity.common.ImageView mizoramstatelottery/2025/01/03/11.jpg Mizoram Lottery Result", next(a, "IMAGE_URI"));
        click(a, 2131362108);
        assertEquals(ERROR, popup());
    }

    @Test
    public void rajshreeListsTheDaysDrawsByTimeAndOpensTheirPdf() {
        Rajshree a = launch(Rajshree.class, null);
        // Before any date is picked the header text shows and no dialog is open; popup() returns
        // "" when none is showing.
        assertEquals(View.VISIBLE, a.headerText.getVisibility());
        assertEquals("", popup());
        pick(a.actionButton, 2025, 0, 3);
        assertEquals(View.GONE, a.headerText.getVisibility());
        // The test data holds two draws for this day. Each row reuses the same button id, so each
        // button is looked up inside its own row.
        assertEquals(2, a.resultContainer.getChildCount());
        Button first = a.resultContainer.getChildAt(0).findViewById(2131362294);
        Button second = a.resultContainer.getChildAt(1).findViewById(2131362294);
        assertEquals("ABC - 01:00 PM", first.getText().toString());
        assertEquals("XYZ - 09:30 PM", second.getText().toString());
        first.performClick();
        // The click only posts work to the main looper, so idling it lets the lookup finish before
        // the next intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(PDF + "rajshree/abc.pdf RAJSHREE LOTTERY RESULT", next(a, "PDF_URL"));
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(ERROR, popup());
    }

    @Test
    public void rajshreeListsADrawWithoutAValidTimeLast() {
        Rajshree a = launch(Rajshree.class, null);
        // On this day a third draw has the time "soon", which is not a valid time. It must still
        // be listed, after the timed draws.
        pick(a.actionButton, 2025, 0, 5);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < a.resultContainer.getChildCount(); i++)
            order.append(((Button) a.resultContainer.getChildAt(i).findViewById(2131362294)).getText()).append('|');
        assertEquals("ABC - 01:00 PM|XYZ - 09:30 PM|NEW - soon|", order.toString());
    }

    @Test
    public void rajshreeDayWithoutDrawsClearsTheListAndShowsTheError() {
        Rajshree a = launch(Rajshree.class, null);
        pick(a.actionButton, 2025, 0, 3);
        // Picking a day with no draws right after a day with two checks that the earlier rows are
        // removed, not merely left unchanged.
        pick(a.actionButton, 2025, 0, 4);
        assertEquals(0, a.resultContainer.getChildCount());
        assertEquals("Result not available for the date selected", a.headerText.getText().toString());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(ERROR, popup());
    }
}
