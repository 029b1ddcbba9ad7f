package tasks;

import android.widget.Toast;

import app.guessing.RewardListener;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.kerala.Board;

/**
 * Ticks once a second while the board's loading dialog is up: as soon as a rewarded ad is ready it
 * is shown (the reward unlocks the board); after about 30 s without one the board unlocks anyway.
 */
public final class ProgressTask implements Runnable {
    static final int LIMIT_SECONDS = 30;
    public final Board board;
    /**
     * A one-element array shared with the caller, so the count survives each re-post of this
     * runnable.
     */
    public final int[] counter;
    public final boolean flag;
    public final int kind;

    public ProgressTask(Board board, int[] counter, boolean flag, int kind) {
        this.board = board;
        this.counter = counter;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (board.isFinishing() || board.isDestroyed()) return;
        if (CasAI.adManager.isReady()) {
            dismiss();
            CasAI.adManager.showRewardedAd(board, new RewardListener(board, 0));
        } else if (++counter[0] >= LIMIT_SECONDS) {
            dismiss();
            Board.saveUnlockState(board, false);
            Toast.makeText(board, "You are lucky, temporarily unlocked without watching an ad!", Toast.LENGTH_LONG).show();
        } else if (board.handler != null) {
            board.handler.postDelayed(this, 1000);
        }
    }

    private void dismiss() {
        if (board.progressDialog != null && board.progressDialog.isShowing()) board.progressDialog.dismiss();
        // The flag is cleared even when the dialog was already gone.
        board.dialogShowing = false;
    }
}
