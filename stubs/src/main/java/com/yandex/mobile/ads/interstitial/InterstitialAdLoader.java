// Stand-in for Yandex Mobile Ads' InterstitialAdLoader: a load reports no fill.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * loadAd only reports no fill, never requesting an ad.
 */
public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {}

    public void setAdLoadListener(InterstitialAdLoadListener l) { listener = l; }

    public void loadAd(AdRequestConfiguration config) {
        if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
    }
}
