// Stand-in for the CAS SDK's view-based (banner/native) ad agent.
package com.velvovik.mediation;

import android.view.View;

public abstract class MediationAgent2 extends MediationAgent {
    public MediationAgent2(String placementId) {
        super(placementId);
        adType = ads.AdType.Banner;
    }

    public View getView() { return null; }
}
