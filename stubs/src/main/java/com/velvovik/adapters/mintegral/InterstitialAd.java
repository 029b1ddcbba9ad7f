// Stand-in for the CAS SDK's Vungle interstitial agent: no Vungle interstitial is served here, so a load is a no fill.
package com.velvovik.adapters.mintegral;

public class InterstitialAd extends BaseFullscreenAgent {
    public InterstitialAd(String placementId, String adMarkup) {
        super(placementId, "");
        this.adMarkup = adMarkup;
    }

    @Override
    public void requestAd() { onAdFailedToLoad(3); }
}
