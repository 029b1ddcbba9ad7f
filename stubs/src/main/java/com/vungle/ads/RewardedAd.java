// Stand-in for Vungle's RewardedAd (keeps the user id it is given; loads report no serve).
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseAd {
    private String userId;

    public RewardedAd(Context context, String placementId) { super(context, placementId); }

    /**
     * Only stored; Vungle forwards it for reward callbacks.
     */
    public void setUserId(String id) { userId = id; }
}
