// Stand-in for Yandex Mobile Ads' NativeAd (never loaded here).
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);

    NativeAdAssets getAdAssets();

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
