/*
 * An ad callback whose only effect is in onComplete: kind 0 records the board unlock on a Board
 * owner, and any other kind sets the all-board unlock on a KlBox owner. The owner must be the type
 * its kind needs, or the cast throws ClassCastException. The error, dismiss and event callbacks
 * only read kind and change nothing.
 */
package app.guessing;

import android.util.Log;

import ads.AdContext;
import ads.AdEvent;
import app.clicks.BaseResultActivity;
import com.kl.bestklguessing.activity.kerala.Board;
import com.kl.bestklguessing.activity.kerala.KlBox;

public final class RewardListener implements AdContext {
    public final int kind;
    public final BaseResultActivity owner;

    public RewardListener(BaseResultActivity baseResultActivity, int i) {
        this.kind = i;
        this.owner = baseResultActivity;
    }

    @Override
    public final void onError(String reason) {
        int i = this.kind;
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
    }

    @Override
    public final void onEvent(AdEvent ad) {
        int i = this.kind;
    }

    @Override
    public final void onComplete() {
        int i = this.kind;
        BaseResultActivity baseResultActivity = this.owner;
        // Both branches log the same message; only the cast and the unlock call differ.
        switch (i) {
            case 0:
                Log.d("Sample", "The user earned the reward.");
                Board.saveUnlockState((Board) baseResultActivity, true);
                return;
            default:
                Log.d("Sample", "The user earned the reward.");
                int i2 = KlBox.DEFAULT_VALUE;
                ((KlBox) baseResultActivity).setAllBoardUnlocked(true);
                return;
        }
    }

    private void clearState() {
    }

    private void resetState() {
    }

    private void logAd(AdEvent ad) {
    }

    private void logError(String message) {
    }

    private void logEvent(AdEvent ad) {
    }

    private void logMessage(String message) {
    }
}
