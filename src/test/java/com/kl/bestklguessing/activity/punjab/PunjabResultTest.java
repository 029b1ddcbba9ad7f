/*
 * Drives the Punjab draw list and its result viewer under Robolectric, running the main looper by
 * hand after each step so that posted work completes before the asserts. The first test pages the
 * list, taps a row into PunjabResultViewer and then launches the viewer with that same intent. The
 * second test serves a PNG from a local HTTP server to check both the viewer's loaded path and its
 * error path.
 */
package com.kl.bestklguessing.activity.punjab;

import static com.kl.bestklguessing.activity.StateScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kl.bestklguessing.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Punjab: the draw list in pages of ten, a tap opens the draw's result image in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class PunjabResultTest {

    @Before
    public void setUp() {
        // Runs before each test, so both tests start from the "states" data.
        data("states");
    }

    /**
     * Clicks a row's item view and then drains the main looper, so the click's posted work has run
     * by the time the caller asserts.
     */
    private static void tap(RecyclerView list, int row) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // must be on screen first; that is why the test scrolls back to position 0 before tapping.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theListPagesByTenAndATapOpensTheViewer() throws InterruptedException {
        PunjabResult a = launch(PunjabResult.class, null);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The first page holds ten rows, and the hidden progress bar shows that loading has
        // finished.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // Scrolling far past the end reaches the bottom and loads the next page; 10 rows plus 1
        // gives the 11 asserted below.
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        tap(list, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PunjabResultViewer.class.getName(), next.getComponent().getClassName());
        // Joins the five extras with "|", so a single comparison checks every extra the tap passed
        // on.
        assertEquals("Dear 1|01-01-2025|8 PM|6|Weekly", next.getStringExtra("drawName") + "|" + next.getStringExtra("drawDate")
                + "|" + next.getStringExtra("drawAt") + "|" + next.getStringExtra("ticketPrice") + "|" + next.getStringExtra("category"));
        assertTrue(next.getStringExtra("IMAGE_URI").endsWith("/punjab/d01.png"));
        // The download URL opens in the viewer.
        assertNotNull(view(next).imageView.getDrawable());
        // Row 1 starts no viewer: the progress bar ends hidden and the NOT_AVAILABLE popup is
        // expected instead.
        tap(list, 1);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(NOT_AVAILABLE, popup());
    }

    /**
     * Builds an intent with only the name, price and image URI; the date, time and category extras
     * stay unset.
     */
    private static PunjabResultViewer view(String url) throws InterruptedException {
        return view(new Intent().putExtra("drawName", "Dear 1").putExtra("ticketPrice", "6").putExtra("IMAGE_URI", url));
    }

    private static PunjabResultViewer view(Intent intent) throws InterruptedException {
        PunjabResultViewer v = launch(PunjabResultViewer.class, intent);
        // Polls at most 500 times with 10 ms sleeps, about five seconds, and idles the looper on
        // each pass so results posted back from loading threads get delivered.
        for (int i = 0; i < 500 && v.loadingBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails here if the loading bar was still visible when the polling stopped.
        assertEquals(View.GONE, v.loadingBar.getVisibility());
        return v;
    }

    @Test
    public void theViewerShowsTheDrawAndItsImageOrTheLoadError() throws Exception {
        byte[] png = Files.readAllBytes(new File("src/test/resources/data/states/storage/punjab/d01.png").toPath());
        // Port 0 makes the server take any free port; the real one is read back from getAddress()
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /d01.png has a handler, so the later request for /d02.png finds no context and gets
        // the server's 404.
        server.createContext("/d01.png", x -> {
            // Declaring the exact length lets the body be sent with a fixed Content-Length, and
            // close() ends the exchange.
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            PunjabResultViewer v = view(base + "/d01.png");
            assertEquals("Dear 1", ((TextView) v.findViewById(R.id.drawName)).getText().toString());
            // The viewer shows the raw "6" extra with an "Rs. " prefix.
            assertEquals("Rs. 6", ((TextView) v.findViewById(R.id.ticketPrice)).getText().toString());
            assertNotNull(v.imageView.getDrawable());
            assertEquals(View.VISIBLE, v.imageCard.getVisibility());
            view(base + "/d02.png");
            assertEquals("Error loading result", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping with no delay frees the port even when an assert above fails.
            server.stop(0);
        }
    }
}
