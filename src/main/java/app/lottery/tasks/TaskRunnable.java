/*
 * Carries the arguments of several jobs in one Runnable, with six untyped slots whose meaning
 * depends on mode. Mode 0 opens a PDF stream through PdfViewerActivity.openPdfStream. It then
 * posts either ViewUpdateRunnable to render the stream or PdfErrorRunnable to report an exception
 * through the given Handler, and finally shuts down the ExecutorService it was handed. Modes 1 and
 * 2 only cast their slots to concrete types and pass them to a static method in a third-party
 * library.
 */
package app.lottery.tasks;

import webclient.PageCallback;

import webhost.PageHost;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.l_2;
import com.ironsource.v7_2;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    public final int mode;

    /**
     * The constructors and the casts in run must agree on which slot holds which object; a
     * mismatch only shows up as a ClassCastException when run executes.
     */
    public final Object callback;
    public final Object data;
    public final Object extra;
    public final Object handler;
    public final Object target;
    public final Object view;

    /**
     * The general constructor takes handler before callback. Whatever the mode, each argument must
     * land in the slot that run's branch for that mode casts.
     */
    public TaskRunnable(KeyEvent.Callback target, Object data, Object handler, Object callback, Object view, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.handler = handler;
        this.callback = callback;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = (String) this.data;
                Handler handler = (Handler) this.handler;
                PDFView pdfView = (PDFView) this.callback;
                ProgressBar progressBar = (ProgressBar) this.view;
                ExecutorService executorService = (ExecutorService) this.extra;
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                pdfViewerActivity.getClass();
                try {
                    Log.d("PDF_LOAD", "Attempting to load PDF");
                    // The stream is opened on the thread running this task. It is kept on the
                    // activity as pdfStream and also passed on. A null stream does not throw here,
                    // so it travels to ViewUpdateRunnable, which reports it.
                    InputStream inputStream = PdfViewerActivity.openPdfStream(str);
                    pdfViewerActivity.pdfStream = inputStream;
                    Log.d("PDF_LOAD", "InputStream: " + inputStream);
                    // Slot order for ViewUpdateRunnable mode 0: activity as target, stream as
                    // data, PDFView as callback, then the Handler and the progress bar.
                    handler.post(new ViewUpdateRunnable(pdfViewerActivity, inputStream, pdfView, handler, progressBar, 0));
                    return;
                } catch (Exception e) {
                    Log.e("PDF_LOAD", "ERROR", e);
                    // Any exception from opening becomes the mode 0 "Error loading PDF" toast,
                    // delivered on the handler's thread.
                    handler.post(new PdfErrorRunnable(pdfViewerActivity, progressBar, 0));
                    return;
                } finally {
                    // The executor is shut down whether opening succeeded or threw. It then
                    // rejects new tasks, so each load needs a fresh executor.
                    executorService.shutdown();
                }
            case 1:
                // Casts each slot to the matching parameter type of l_2.b and passes them in slot
                // order.
                l_2.b((IronSourceBannerLayout) this.target, (View) this.data, (ISBannerSize) this.handler, (Context) this.callback, (FrameLayout.LayoutParams) this.view, (v7_2) this.extra);
                return;
            default:
                com.vungle.ads.internal.ui.d_2.a((PageHost) this.target, (String) this.data, (PageCallback) this.callback, (Handler) this.handler, (com.vungle.ads.internal.ui.d_2) this.view, (WebView) this.extra);
                return;
        }
    }

    /**
     * Builds a task with typed arguments in the slots that run's default branch reads; mode 2 has
     * no case of its own, so it is handled there.
     */
    public TaskRunnable(PageHost host, String str, PageCallback pageCallback, Handler handler, com.vungle.ads.internal.ui.d_2 presenter, WebView webView) {
        this.mode = 2;
        this.target = host;
        this.data = str;
        this.callback = pageCallback;
        this.handler = handler;
        this.view = presenter;
        this.extra = webView;
    }
}
