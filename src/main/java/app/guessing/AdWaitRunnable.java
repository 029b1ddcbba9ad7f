/*
 * Polls for a rewarded ad or hands off to other routines, based on an int mode fixed at
 * construction. Mode 0 runs off the UI thread. It waits on the lottery screen until the shared ad
 * manager reports ready or 30 seconds have passed since startTime. It then posts a UI task to show
 * the ad, run the timeout fallback, or report an interruption. Mode 1 and every other mode cast
 * the stored fields back to their real types and pass them to static helpers.
 */
package app.guessing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.dear.ui.RewardListener;
import app.dispatch.DispatchTask;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.sb;
import com.ironsource.j4_2;
import com.ironsource.j4_2$c;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;

import java.util.List;

public final class AdWaitRunnable implements Runnable {
    /**
     * The fields are typed Object so one class can carry the different arguments of each mode; run
     * casts them back according to the mode.
     */
    public final Object target;
    public final long startTime;
    public final Object context;
    public final Object container;
    public final Object observer;
    public final int mode;
    public AdWaitRunnable(Object aTarget, long startTime, Object context, Object container, Object observer, int mode) {
        this.mode = mode;
        this.target = aTarget;
        this.startTime = startTime;
        this.context = context;
        this.container = container;
        this.observer = observer;
    }

    /**
     * This constructor always sets mode 1, the branch that forwards to sb.d.
     */
    public AdWaitRunnable(sb aTarget, Context context, ViewGroup container, AppLovinFullscreenAdViewObserver observer, long startTime) {
        this.mode = 1;
        this.target = aTarget;
        this.context = context;
        this.container = container;
        this.observer = observer;
        this.startTime = startTime;
    }

    @Override
        public final void run() {
            switch (mode){
            case 0: {
                KeralaLottery lo = (KeralaLottery)target;
                int millis = 5000; // Poll every 5 seconds
                long timeout = 30000; // 30 seconds timeout
                RewardListener callback = (RewardListener) context;

                try {
                    // Time is counted from startTime, not from when run began. If startTime equals
                    // the start, checks fall at about 5, 10, 15, 20, 25 and 30 seconds before the
                    // loop exits. An older startTime gives fewer checks, and one more than 30
                    // seconds old gives none, going straight to the timeout task.
                    while (System.currentTimeMillis() - startTime < timeout) {
                        Thread.sleep(millis); // Wait 5 seconds between checks
                        if (CasAI.adManager.isReady()) {
                            lo.runOnUiThread(new UnlockRunnable(lo, callback, 1)); // Dismiss dialog and show ad
                            return;
                        }
                    }
                    // Timeout reached without ad loading
                    lo.runOnUiThread(new DispatchTask(2, lo, ((View)container), ((Button)observer)));
                } catch (InterruptedException e) {
                    lo.runOnUiThread(new LotteryFetchRunnable(lo, 4)); // Dismiss dialog and show an error toast
                }
                break;
            }
            case 1: {
                Context context = (Context)this.context;
                ViewGroup container = (ViewGroup)this.container;
                AppLovinFullscreenAdViewObserver observer = (AppLovinFullscreenAdViewObserver)this.observer;
                long startTime = this.startTime;
                sb.d((sb)target, context, container, observer, startTime);
                break;
            }
            default: {
                List list = (List)this.context;
                // Any mode other than 0 or 1 lands here: context and container are read as lists,
                // and startTime is passed through unchanged.
                j4_2$c.b((j4_2)target, startTime, list, (List)this.container, (j4_2.d_2)this.observer);
                break;
            }
            }
        }
    }
