// Stand-in for the CAS SDK's fullscreen agent base of the Vungle adapter (routes Vungle callbacks to the agent).
package com.velvovik.adapters.mintegral;

import android.app.Activity;
import com.velvovik.mediation.MediationAgent;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;

public abstract class BaseFullscreenAgent extends MediationAgent implements BaseAdListener {
    public final String userID;
    public Object adMarkup;
    public Object loadedAd;

    public BaseFullscreenAgent(String placementId, String userID) {
        super(placementId);
        this.userID = userID;
    }

    @Override
    public void showAd(Activity activity) {
        // A playable ad is never played in this stub, unlike the SDK agent, which starts Vungle
        // playback.
        if (!(loadedAd instanceof BaseAd) || !((BaseAd) loadedAd).canPlayAd()) onAdNotReadyToShow();
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        if (loadedAd instanceof BaseAd) ((BaseAd) loadedAd).setAdListener(null);
        loadedAd = null;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        setCreativeIdentifier(ad.getCreativeId());
        onAdLoaded();
    }

    @Override
    public void onAdStart(BaseAd ad) {}

    @Override
    public void onAdImpression(BaseAd ad) { onAdRevenuePaid(); }

    @Override
    public void onAdEnd(BaseAd ad) { onAdClosed(); }

    @Override
    public void onAdClicked(BaseAd ad) { onAdClicked(); }

    @Override
    public void onAdLeftApplication(BaseAd ad) {}

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) { onAdFailedToLoad(error.getMessage(), error.getCode() == VungleError.NO_SERVE ? 3 : 0); }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) { onAdFailedToShow(error); }
}
