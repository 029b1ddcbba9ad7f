package app.view;

import android.util.Log;
import android.widget.TextView;

import app.dispatch.DispatchTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Box highlight: digits of the box text that occur in the result's last three are coloured, off the main thread. */
public final class TextBindingAdapter {
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TextBindingAdapter() {}

    public static void highlightBox(TextView view, String lastThree) {
        try {
            executor.execute(new DispatchTask(5, view.getText().toString(), lastThree, view));
        } catch (Exception e) {
            Log.i("BoxHighlightUtils", "highlight failed: " + e.getMessage());
        }
    }
}
