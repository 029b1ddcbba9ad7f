// Stand-in for Yandex Mobile Ads' BannerAdView: an empty view whose load reports no fill.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * loadAd always reports no fill at once, where the real view requests an ad.
 */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) { super(context); }

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdSize(BannerAdSize size) { adSize = size; }

    public void setBannerAdEventListener(BannerAdEventListener l) { listener = l; }

    public void loadAd(AdRequest request) {
        if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
    }

    public void destroy() { listener = null; removeAllViews(); }
}
