// Stand-in for Vungle's BaseAd: the SDK is not served, so a load reports no serve and nothing plays.
package com.vungle.ads;

import android.content.Context;

public abstract class BaseAd {
    public final Context context;
    public final String placementId;
    private BaseAdListener adListener;

    protected BaseAd(Context context, String placementId) { this.context = context; this.placementId = placementId; }

    public BaseAdListener getAdListener() { return adListener; }

    public void setAdListener(BaseAdListener l) { adListener = l; }

    public String getCreativeId() { return null; }

    /**
     * Always false, unlike Vungle after a load.
     */
    public boolean canPlayAd() { return false; }

    public void load(String adMarkup) {
        if (adListener != null) adListener.onAdFailedToLoad(this, new VungleError(VungleError.NO_SERVE, "Vungle SDK is not served in this build"));
    }
}
