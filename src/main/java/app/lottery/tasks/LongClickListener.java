package app.lottery.tasks;

import android.view.View;

/** Swallows long presses (no text selection or context menu on the result page). */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the press, so no default long-press handling runs.
        return true;
    }
}
