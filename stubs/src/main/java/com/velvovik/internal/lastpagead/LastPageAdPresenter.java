// Stand-in for the CAS SDK's last-page house ad; no house ad content exists here, so it is never ready.
package com.velvovik.internal.lastpagead;

import ads.AdsSettings;
import android.app.Activity;
import com.velvovik.internal.mediation.MediationUnitController;
import com.velvovik.mediation.MediationAgent;
import listeners.InitializationListener;

public class LastPageAdPresenter extends MediationAgent {
    public LastPageAdPresenter(InitializationListener listener, MediationUnitController config, AdsSettings settings) {
        super("LastPage");
    }

    @Override
    public void requestAd() { onAdFailedToLoad(3); }

    @Override
    public void showAd(Activity activity) { onAdNotReadyToShow(); }
}
