// Stand-in for Yandex Mobile Ads' NativeAdLoader: a load reports no fill.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {}

    public void setNativeAdLoadListener(NativeAdLoadListener l) { listener = l; }

    /**
     * Always no fill, synchronously, unlike Yandex's loader.
     */
    public void loadAd(NativeAdRequestConfiguration config) {
        if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
    }
}
