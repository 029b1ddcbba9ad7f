/*
 * Opens one of the two monthly chart screens from the charts menu and shows an interstitial ad
 * when one is ready. kind 0 starts DearChart and any other value starts DearMachineMonthlyChart;
 * both use the same slide-in-from-right transition. The ad never delays navigation: the activity
 * start is requested first, and the ad, when ready, is shown afterwards.
 */
package app.dear.ui;

import android.content.Intent;
import android.view.View;

import ads.AdManager;
import app.remoteconfig.NoOpAdListener;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearCharts;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;

public final class ChartNavigationListener implements View.OnClickListener {
    /**
     * 0 selects DearChart; every other value selects DearMachineMonthlyChart.
     */
    public final int kind;
    public final DearCharts charts;

    public ChartNavigationListener(DearCharts activity, int chartType) {
        this.kind = chartType;
        this.charts = activity;
    }

    @Override
    public final void onClick(View v) {
        DearCharts activity = charts;
        switch (kind) {
            case 0: {
                activity.getClass();
                AdManager adManager = CasAI.adManager;
                // Readiness is checked on the shared CasAI.adManager. When no ad is ready, the
                // same navigation runs without one, so the chart opens either way.
                if (adManager.isInterstitialReady()) {
                    Intent intent = new Intent(activity, DearChart.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    // This runs after startActivity and the transition, so the chart launch is
                    // requested before the ad is shown.
                    adManager.showInterstitial(activity, new NoOpAdListener());
                } else {
                    Intent intent = new Intent(activity, DearChart.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
                return;
            }
            default: {
                activity.getClass();
                AdManager adManager = CasAI.adManager;
                if (adManager.isInterstitialReady()) {
                    Intent intent = new Intent(activity, DearMachineMonthlyChart.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                    adManager.showInterstitial(activity, new NoOpAdListener());
                } else {
                    Intent intent = new Intent(activity, DearMachineMonthlyChart.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
            }
        }
    }
}
