/*
 * Reports a failed PDF load to the user through a Runnable that is posted through a Handler. It
 * shows a short toast and hides the progress bar, but only while the activity is not finishing, so
 * nothing is shown over a screen that is closing.
 */
package app.lottery.tasks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.kl.bestklguessing.activity.common.PdfViewerActivity;

public final class PdfErrorRunnable implements Runnable {
    public final int mode;

    public final PdfViewerActivity activity;
    public final ProgressBar progressBar;

    public PdfErrorRunnable(PdfViewerActivity pdfViewerActivity, ProgressBar progressBar, int mode) {
        this.mode = mode;
        this.activity = pdfViewerActivity;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        // Mode 0 is posted when opening the stream throws. Every other mode shows the second
        // message, and mode 1 is the one posted when the opened stream turns out to be null.
        switch (this.mode) {
            case 0: {
                if (!this.activity.isFinishing()) {
                    Toast.makeText(this.activity, "Error loading PDF", Toast.LENGTH_SHORT).show();
                    this.progressBar.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            default: {
                if (!this.activity.isFinishing()) {
                    Toast.makeText(this.activity, "Failed to load PDF", Toast.LENGTH_SHORT).show();
                    this.progressBar.setVisibility(View.GONE);
                    break;
                }
                break;
            }
        }
    }
}
