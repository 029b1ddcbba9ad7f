/*
 * Click handler for the two chart buttons on KLCharts: kind 0 opens the "result" chart, and any
 * other kind opens "machineNumber". In both cases the chart opens first and an interstitial is
 * shown only if one is ready, so a missing ad never blocks navigation.
 */
package app.guessing;

import android.view.View;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.kerala.KLCharts;

public final class ChartButtonListener implements View.OnClickListener {
    public final int kind;
    public final KLCharts charts;
    public ChartButtonListener(KLCharts charts, int kind) {
        this.kind = kind;
        this.charts = charts;
    }

    @Override
        public final void onClick(View v) {
            switch (kind){
                case 0: {
                    if(CasAI.adManager.isInterstitialReady()){
                        charts.openChart("result");
                        CasAI.adManager.showInterstitial(charts, new app.remoteconfig.NoOpAdListener());
                    } else {
                        charts.openChart("result");
                    }
                    break;
                }
                // Any kind other than 0 falls through to the machine-number chart.
                default:
                case 1: {
                    if(CasAI.adManager.isInterstitialReady()){
                        charts.openChart("machineNumber");
                        CasAI.adManager.showInterstitial(charts, new app.remoteconfig.NoOpAdListener());
                    } else {
                        charts.openChart("machineNumber");
                    }
                    break;
                }
            }
        }
    }
