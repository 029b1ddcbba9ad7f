/*
 * Posted to the UI thread by the ad poller to close the KeralaLottery loading dialog and show the
 * rewarded ad to the stored callback. Both steps, and any unknown step, do the same work.
 */
package app.guessing;

import app.dear.ui.RewardListener;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;

public final class UnlockRunnable implements Runnable {
    public final KeralaLottery lottery;
    public final RewardListener callback;
    public final int step;
    public UnlockRunnable(KeralaLottery lottery, RewardListener callback, int step) {
        this.step = step;
        this.lottery = lottery;
        this.callback = callback;
    }

    @Override
        public final void run() {
            switch (step){
                case 0: {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // showing, with dialogShowing cleared to match, but the rewarded ad is
                    // requested in every case.
                    if (!lottery.isFinishing() && !lottery.isDestroyed() && lottery.loadingDialog.isShowing()) {
                        lottery.loadingDialog.dismiss();
                        lottery.dialogShowing = false;
                    }
                    CasAI.adManager.showRewardedAd(lottery, callback);
                    break;
                }
                default:
                case 1: {
                    if (!lottery.isFinishing() && !lottery.isDestroyed() && lottery.loadingDialog.isShowing()) {
                        lottery.loadingDialog.dismiss();
                        lottery.dialogShowing = false;
                    }
                    CasAI.adManager.showRewardedAd(lottery, callback);
                    break;
                }
            }
        }
    }
