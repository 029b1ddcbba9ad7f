/*
 * Tests for the Kerala result list and the shared viewer screens. The list reads the keralalists
 * folder through the firebase.data property. The viewers download from a local HTTP server started
 * for each test on a free port. That server answers paths ending in .png with a fixed image body
 * and other paths with a short PDF header, while any path containing "missing" gets a 404 with no
 * body. await() idles the looper until a background load has posted its result, so the assertions
 * see the final UI state.
 */
package com.kl.bestklguessing.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kl.bestklguessing.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Kerala result list and the shared viewers: ResultActivity, PdfViewerActivity, ImageView, DetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    /**
     * Bytes served for any request path ending in .png.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private HttpServer server;

    @Before
    public void data() throws Exception {
        System.setProperty("firebase.data", new File("src/test/resources/data/keralalists").getAbsolutePath());
        // Port 0 lets the system choose a free port, which url() reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? PNG : "%PDF-1.4\n".getBytes();
            boolean found = !exchange.getRequestURI().getPath().contains("missing");
            // A length of -1 tells HttpServer there is no body, which matches the 404 case where
            // nothing is written.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) exchange.getResponseBody().write(body);
            // Closing the exchange completes the response, so the viewer's download can finish.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Stops the server at once without waiting for open exchanges, so each test starts with a
        // fresh server.
        server.stop(0);
    }

    private String url(String path) {
        // For example, url("result.png") is the server root on its chosen port followed by
        // /result.png.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** Idles the main looper until the background load has posted its outcome (at most 10 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A last idle after the loop runs whatever the load posted during the final sleep.
        ShadowLooper.idleMainLooper();
    }

    private static String title(Activity activity) {
        // The title is read from the support action bar, so the viewer has to be cast to
        // AppCompatActivity.
        return ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    private static String rowText(ResultActivity list, int position) {
        // The holder exists only for a laid-out row. Child 0 is the title and child 1 the date,
        // giving for example "Draw 1 / 2024-01-01".
        ViewGroup row = (ViewGroup) list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.getChildAt(0)).getText() + " / " + ((TextView) row.getChildAt(1)).getText();
    }

    @Test
    public void resultListShowsDrawsAndOpensThePdfOrTheHtml() throws InterruptedException {
        ResultActivity list = Robolectric.buildActivity(ResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        assertEquals(View.GONE, list.progressBar.getVisibility());
        // The first page holds 30 draws, although the data has 31; the next test loads the last
        // one.
        assertEquals(30, list.adapter.getItemCount());
        assertEquals("Draw 1 / 2024-01-01", rowText(list, 0));

        // A draw with a PDF in Storage (kerala-result/2024/01/01.pdf) opens the PDF viewer.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("PDF_URL").endsWith("kerala-result/2024/01/01.pdf"));
        // The download URL opens in the viewer, under the draw's title.
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, pdf).setup().get();
        assertEquals("Kerala Result", title(viewer));
        // pdfStream is set only after the download completes off the main thread.
        await(() -> viewer.pdfStream != null);
        assertNotNull(viewer.pdfStream);

        // Without a PDF the draw's HTML content is shown instead.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("<p>Draw 2</p>", detail.getStringExtra("content"));
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnce() {
        ResultActivity list = Robolectric.buildActivity(ResultActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Jumping to the last loaded row and then scrolling far past the end triggers the paging
        // listener.
        list.recyclerView.scrollToPosition(29);
        list.recyclerView.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        // 31 draws in all: the second page adds only draw 31, no repeats.
        assertEquals(31, list.adapter.getItemCount());
        assertEquals("2024-01-31", list.adapter.items.get(30).getDate());
        // The loading flag must be cleared after the page is appended, or a further scroll could
        // never load again.
        assertFalse(list.loading);
    }

    @Test
    public void imageViewerShowsTheImage() throws Exception {
        ImageView viewer = Robolectric.buildActivity(ImageView.class,
                new Intent().putExtra("IMAGE_URI", url("result.png")).putExtra("title", "Mizoram")).setup().get();
        assertEquals("Mizoram", title(viewer));
        // The viewer hides its progress bar only after the load has posted, whether it succeeded
        // or failed.
        await(() -> viewer.progressBar.getVisibility() == View.GONE);
        assertNotNull(viewer.imageView.getDrawable());
    }

    @Test
    public void viewersReportAFailedDownload() throws Exception {
        PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class,
                new Intent().putExtra("PDF_URL", url("missing.pdf"))).setup().get();
        ProgressBar pdfProgress = pdf.findViewById(R.id.progressBar);
        await(() -> pdfProgress.getVisibility() == View.GONE);
        // The server answers the missing path with 404, and the PDF viewer reports that with this
        // toast.
        assertEquals("Error loading PDF", ShadowToast.getTextOfLatestToast());

        ImageView image = Robolectric.buildActivity(ImageView.class,
                new Intent().putExtra("IMAGE_URI", url("missing.png"))).setup().get();
        await(() -> image.progressBar.getVisibility() == View.GONE);
        assertEquals("Error loading result", ShadowToast.getTextOfLatestToast());
        // On failure no drawable is set.
        assertEquals(null, image.imageView.getDrawable());
    }

    @Test
    public void detailShowsTheHtmlWithoutJavaScript() {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("content", "<h1>Karunya KR-1</h1>")).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        // The HTML reaches the WebView unchanged through loadDataWithBaseURL. JavaScript and long
        // clicks stay off.
        assertEquals("<h1>Karunya KR-1</h1>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertFalse(web.getSettings().getJavaScriptEnabled());
        assertFalse(web.isLongClickable());
    }
}
