/*
 * Routes taps on the main Dear screen to its sub-screens, with action choosing the target. 0 calls
 * the activity's openGuessing, 1 opens DearMachine, 2 opens NagalandResultActivity, and any other
 * value opens DearCharts. For 0 to 2, an interstitial from CasAI.adManager is shown after
 * navigation when one is ready; when none is ready, only the navigation runs. The default branch
 * never consults the ad manager. Every activity start uses the slide-in-from-right transition.
 */
package app.dear.ui;

import android.content.Intent;
import android.view.View;

import ads.AdManager;
import app.remoteconfig.NoOpAdListener;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.dear.Dear;
import com.kl.bestklguessing.activity.dear.DearCharts;
import com.kl.bestklguessing.activity.dear.DearMachine;
import com.kl.bestklguessing.activity.dear.NagalandResultActivity;

public final class DearNavigationListener implements View.OnClickListener {
    /**
     * Fixed per instance; any value other than 0, 1 or 2, negatives included, reaches the
     * DearCharts branch.
     */
    public final int action;
    public final Dear activity;

    public DearNavigationListener(Dear activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Dear dear = activity;
        switch (action) {
            case 0: {
                // getClass() is called only for its side effect: a null activity throws
                // NullPointerException here, before any ad or navigation work.
                dear.getClass();
                AdManager adManager = CasAI.adManager;
                if (adManager.isInterstitialReady()) {
                    dear.openGuessing();
                    // openGuessing runs first, so the guessing screen is requested whether or not
                    // the ad then shows.
                    adManager.showInterstitial(dear, new NoOpAdListener());
                } else {
                    dear.openGuessing();
                }
                return;
            }
            case 1: {
                dear.getClass();
                AdManager adManager = CasAI.adManager;
                if (adManager.isInterstitialReady()) {
                    Intent intent = new Intent(dear, DearMachine.class);
                    dear.startActivity(intent);
                    dear.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    adManager.showInterstitial(dear, new NoOpAdListener());
                } else {
                    Intent intent = new Intent(dear, DearMachine.class);
                    dear.startActivity(intent);
                    dear.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
                return;
            }
            case 2: {
                dear.getClass();
                AdManager adManager = CasAI.adManager;
                if (adManager.isInterstitialReady()) {
                    Intent intent = new Intent(dear, NagalandResultActivity.class);
                    dear.startActivity(intent);
                    dear.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    adManager.showInterstitial(dear, new NoOpAdListener());
                } else {
                    Intent intent = new Intent(dear, NagalandResultActivity.class);
                    dear.startActivity(intent);
                    dear.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
                return;
            }
            default:
                dear.getClass();
                Intent intent = new Intent(dear, DearCharts.class);
                dear.startActivity(intent);
                dear.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }
    }
}
