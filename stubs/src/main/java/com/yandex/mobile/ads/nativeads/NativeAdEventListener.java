// Stand-in for Yandex Mobile Ads' NativeAdEventListener.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.ImpressionData;

public interface NativeAdEventListener {
    void onImpression(ImpressionData data);

    void onLeftApplication();

    void onReturnedToApplication();
}
