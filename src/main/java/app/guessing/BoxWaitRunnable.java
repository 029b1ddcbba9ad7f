/*
 * Drives the KlBox wait-for-ad flow as a single Runnable whose step selects the job. Step 0 runs
 * on a worker thread and polls the shared ad manager. It then posts a new instance to the UI
 * thread with step 1 (ad ready), 2 (timed out), 3 (interrupted) or 4 (other error). Each UI step
 * first dismisses the box dialog if it is showing and clears dialogShowing to match, then shows
 * the ad or a toast.
 */
package app.guessing;

import android.widget.Toast;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.kerala.KlBox;

public final class BoxWaitRunnable implements Runnable {
    public final KlBox box;
    public final int step;
    public BoxWaitRunnable(KlBox box, int step) {
        this.step = step;
        this.box = box;
    }

    @Override
        public final void run() {
            switch (step){
            case 0: {
                KlBox box = this.box;
                final int MAX_POLLS = 6; // 6 polls (~30 seconds with 5-second intervals)
                final long POLL_INTERVAL_MS = 5000; // 5 seconds per poll

                try {
                    int pollCount = 0;
                    // Readiness is checked before each sleep, so checks fall at 0, 5, 10, 15, 20
                    // and 25 seconds, and the timeout step is posted after the sixth sleep, about
                    // 30 seconds in. If the interrupt flag is set without an exception, the loop
                    // also stops and goes to the timeout step.
                    while (pollCount < MAX_POLLS && !Thread.currentThread().isInterrupted()) {
                        if (CasAI.adManager.isReady()) {
                            box.runOnUiThread(new BoxWaitRunnable(box, 1)); // Success: Dismiss dialog and show ad
                            return;
                        }
                        Thread.sleep(POLL_INTERVAL_MS); // Wait 5 seconds
                        pollCount++;
                    }
                    // Timeout: Ad not loaded within ~30 seconds
                    box.runOnUiThread(new BoxWaitRunnable(box, 2));
                } catch (InterruptedException e) {
                    // Handle interruption gracefully
                    box.runOnUiThread(new BoxWaitRunnable(box, 3));
                    Thread.currentThread().interrupt(); // Restore interrupted status
                } catch (Exception e) {
                    // Catch any unexpected errors during polling
                    box.runOnUiThread(new BoxWaitRunnable(box, 4));
                }
                break;
            }
            case 1: {
                if (box.dialog.isShowing()) {
                    box.dialog.dismiss();
                    box.dialogShowing = false;
                }
                // The rewarded ad is given a new RewardListener in mode 1, bound to this box.
                CasAI.adManager.showRewardedAd(box, new RewardListener(box, 1));
                break;
            }
            case 2: {
                if (box.dialog.isShowing()) {
                    box.dialog.dismiss();
                    box.dialogShowing = false;
                }
                box.setAllBoardUnlocked(false);
                Toast.makeText(box, "You are lucky, temporarily unlocked without watching an ad!", Toast.LENGTH_LONG).show();
                break;
            }
            case 3: {
                if (box.dialog.isShowing()) {
                    box.dialog.dismiss();
                    box.dialogShowing = false;
                }
                Toast.makeText(box, "Operation interrupted. Please try again.", Toast.LENGTH_LONG).show();
                break;
            }
            // Unknown step values share this generic error branch.
            default:
            case 4: {
                if (box.dialog.isShowing()) {
                    box.dialog.dismiss();
                    box.dialogShowing = false;
                }
                Toast.makeText(box, "An unexpected error occurred. Please try again.", Toast.LENGTH_LONG).show();
                break;
            }
            }
        }
    }
