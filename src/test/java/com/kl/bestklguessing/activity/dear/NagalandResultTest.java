/*
 * Tests for NagalandResultActivity: setup moves its date button to 3 May 2025 through the date
 * picker, then each test clicks draw buttons. A test checks either the image intent or the
 * not-available popup. Every test depends on start() having picked that date, because the expected
 * storage paths contain 2025, 05 and 03.
 */
package com.kl.bestklguessing.activity.dear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.StateScreens;
import com.kl.bestklguessing.activity.common.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Nagaland result: a date picker and four draw buttons, each a Storage image of that day. */
@RunWith(RobolectricTestRunner.class)
public class NagalandResultTest {
    /**
     * Shared by all tests; rebuilt by start() before each one, so no test sees another's clicks.
     */
    private NagalandResultActivity screen;

    @Before
    public void start() throws Exception {
        DearData.use();
        screen = Robolectric.buildActivity(NagalandResultActivity.class).setup().get();
        // The button starts at today's date in dd-MM-yyyy form before it is changed.
        assertEquals(DearData.TODAY_DMY, screen.dateButton.getText().toString());
        screen.dateButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 4 is May and the button then reads
        // "03-05-2025".
        picker.updateDate(2025, 4, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("03-05-2025", screen.dateButton.getText().toString());
    }

    @Test
    public void theSevenPmDrawOpensItsImage() {
        screen.findViewById(R.id.btnDinner).performClick();
        ShadowLooper.idleMainLooper();
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageView.class.getName(), image.getComponent().getClassName());
        // The path is a year folder, a month folder, then a file name ending in the two-digit day,
        // all taken from the picked date.
        assertTrue(Uri.parse(image.getStringExtra("IMAGE_URI")).getPath().endsWith("dear-result/2025/05/Dear super-7pm-03.jpg"));
        assertEquals("Nagaland Lottery Result", image.getStringExtra("title"));
        // The progress bar must be hidden again once the image intent has been sent.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void aDeviceWithNativeDigitsStillFindsTheImage() throws Throwable {
        // The same click runs inside StateScreens.withNativeDigits and must still build the path
        // with the ASCII digits 2025, 05 and 03.
        StateScreens.withNativeDigits(() -> {
            screen.findViewById(R.id.btnDinner).performClick();
            ShadowLooper.idleMainLooper();
            Intent image = shadowOf(screen).getNextStartedActivity();
            assertTrue(Uri.parse(image.getStringExtra("IMAGE_URI")).getPath().endsWith("dear-result/2025/05/Dear super-7pm-03.jpg"));
        });
    }

    @Test
    public void aTooSmallOrMissingImageIsNotAvailable() {
        // "Dear 1pm" exists but is below 5120 bytes; "Dear 6pm" is missing.
        for (int button : new int[]{R.id.btnMorning, R.id.btnEvening}) {
            screen.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            // Null means no activity was started for an image that is too small or missing.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals(View.GONE, screen.progressBar.getVisibility());
            assertTrue(DearData.texts(DearData.dialog()).contains("Result not available for the date and time selected"));
            // Dismissed so the second button is clicked without the first popup still showing.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
