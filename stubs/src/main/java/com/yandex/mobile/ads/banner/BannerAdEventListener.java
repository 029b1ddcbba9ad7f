// Stand-in for Yandex Mobile Ads' BannerAdEventListener.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onImpression(ImpressionData data);

    void onLeftApplication();

    void onReturnedToApplication();
}
