/*
 * Handles a check box toggle: it moves a shown count up or down by one and passes the toggle,
 * keyed by text, to two jobs on the board's executor.
 */
package app.guessing;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.kl.bestklguessing.activity.kerala.Board;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Board board;
    public final CheckBox checkBox;
    public final String text;

    public CheckedChangeListener(Board board, CheckBox checkBox, String text) {
        this.board = board;
        this.checkBox = checkBox;
        this.text = text;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // The count is read from checkBox, not button, and must parse as an integer or
            // parseInt throws; "7" shows "8" when checked and "6" when unchecked.
            button.setText(String.valueOf(Integer.parseInt(checkBox.getText().toString()) + 1));
            board.executor.execute(new BackgroundTask(text, 0));
        } else {
            button.setText(String.valueOf(Integer.parseInt(checkBox.getText().toString()) - 1));
            board.executor.execute(new BackgroundTask(text, 1));
        }
        // Runs on both paths after the BackgroundTask, which gets 0 when checked and 1 when
        // unchecked; board.executor is assigned in DataLoadCallback.onDataChange.
        board.executor.execute(new DeferredAction(board, isChecked, text, 0));
    }
}
