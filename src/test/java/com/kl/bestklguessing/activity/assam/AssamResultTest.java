/*
 * Robolectric tests for the Bodoland result screen and its image pager. With the default states
 * data, the PDF button opens the day's PDF. After flags(), the same button looks for the day's
 * numbered result images and starts AssamResultDetails with the found images as extras. The last
 * test launches the pager directly with two local image URIs and checks its orientation and page
 * counter text.
 */
package com.kl.bestklguessing.activity.assam;

import static com.kl.bestklguessing.activity.StateScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.kl.bestklguessing.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Bodoland: the day's PDF or, when the remote flag turns the PDF off, its result images in a vertical pager. */
@RunWith(RobolectricTestRunner.class)
public class AssamResultTest {

    @Before
    public void setUp() {
        data("states");
    }

    @Test
    public void thePdfButtonOpensTheDaysPdfOrSaysNotAvailable() {
        AssamResult a = launch(AssamResult.class, null);
        pick(a.dateButton, 2025, 2, 5);
        // The date button shows the chosen day as dd-MM-yyyy. Month 2 is zero-based, so it appears
        // as 03.
        assertEquals("05-03-2025", a.dateButton.getText().toString());
        click(a, R.id.buttonPdf);
        // The Bodoland file sits straight under assam-result and is named by its ddMMyyyy digits,
        // with no year or month folders.
        assertEquals(".activity.common.PdfViewerActivity assam-result/05032025.pdf Bodoland Lottery Result", next(a, "PDF_URL"));
        pick(a.dateButton, 2025, 2, 6);
        click(a, R.id.buttonPdf);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(NOT_AVAILABLE, popup());
    }

    @Test
    public void withThePdfSwitchedOffTheFoundImagesOpenThePager() throws Exception {
        flags();
        AssamResult a = launch(AssamResult.class, null);
        pick(a.dateButton, 2025, 2, 5);
        click(a, R.id.buttonPdf);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AssamResultDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("Bodoland Lottery Result", next.getStringExtra("title"));
        // Extras are keyed by image number. Image 2 is missing from the data, so key "2" stays
        // absent and image 3 keeps key "3" rather than being renumbered.
        assertTrue(next.getStringExtra("1").endsWith("assam-result/05032025_1.jpeg"));
        assertNull(next.getStringExtra("2"));
        assertTrue(next.getStringExtra("3").endsWith("assam-result/05032025_3.jpeg"));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        pick(a.dateButton, 2025, 2, 6);
        click(a, R.id.buttonPdf);
        // With no images for the day, nothing starts and the not-available dialog shows instead.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(NOT_AVAILABLE, popup());
    }

    @Test
    public void thePagerShowsEachLoadedImageAndWhereTheUserIs() throws Exception {
        // Both pages load the same PNG from the test resources, passed as an absolute file URI.
        String image = Uri.fromFile(new File("src/test/resources/data/states/storage/punjab/d01.png").getAbsoluteFile()).toString();
        Intent intent = new Intent().putExtra("1", image).putExtra("2", image);
        Robolectric.setupContentProvider(PicassoProvider.class); // the test manifest does not install it
        AssamResultDetails d = launch(AssamResultDetails.class, intent);
        // The images load off the main thread. The loop sleeps 10 ms and idles the looper up to
        // 500 times, about 5 s, until the screen hides its progress bar.
        for (int i = 0; i < 500 && d.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, d.progressBar.getVisibility());
        assertEquals(2, d.adapter.getItemCount());
        ViewPager2 pager = d.findViewById(R.id.viewPager2);
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.getOrientation());
        TextView status = d.statusText;
        pager.setCurrentItem(1, false);
        // The counter reads position plus one over the item count. The last page shows no swipe
        // hint; the first page adds one.
        assertEquals("2/2", status.getText().toString());
        pager.setCurrentItem(0, false);
        assertEquals("1/2  Swipe up for next", status.getText().toString());
    }
}
