package app.view;

import android.util.Log;
import android.widget.TextView;

import app.dispatch.DispatchTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Box highlight: digits of the box text that occur in the result's last three are coloured, off the main thread. */
public final class BoxHighlighter {
    /**
     * One worker thread, so highlight jobs run one at a time in the order they were requested.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BoxHighlighter() {}

    public static void highlightBox(TextView view, String lastThree) {
        try {
            // The text is read now on the caller's thread. Later edits to the view are not seen by
            // this job.
            executor.execute(new DispatchTask(5, view.getText().toString(), lastThree, view));
        } catch (Exception e) {
            Log.i("BoxHighlightUtils", "highlight failed: " + e.getMessage());
        }
    }
}
