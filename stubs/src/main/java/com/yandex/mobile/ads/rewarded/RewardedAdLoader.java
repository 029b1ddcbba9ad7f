// Stand-in for Yandex Mobile Ads' RewardedAdLoader: a load reports no fill.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * loadAd only reports no fill, never requesting an ad.
 */
public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {}

    public void setAdLoadListener(RewardedAdLoadListener l) { listener = l; }

    public void loadAd(AdRequestConfiguration config) {
        if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
    }
}
