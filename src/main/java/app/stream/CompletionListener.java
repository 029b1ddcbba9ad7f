/*
 * Called by the PDF viewer once a document has loaded; it hides the spinner by posting to the
 * handler instead of touching the view on the callback's thread.
 */
package app.stream;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/** PDF rendering finished: the spinner is hidden on the handler's thread. */
public final class CompletionListener implements OnLoadCompleteListener {
    public final int kind;
    public final Handler handler;
    public final ProgressBar progressBar;

    public CompletionListener(int kind, Handler handler, ProgressBar progressBar) {
        this.kind = kind;
        this.handler = handler;
        this.progressBar = progressBar;
    }

    @Override
    public void loadComplete(int pages) {
        // Posting runs the visibility change on the handler's looper thread, which must be the
        // thread that owns the progress bar.
        handler.post(() -> progressBar.setVisibility(View.GONE));
    }
}
