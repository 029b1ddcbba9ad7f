// Stand-in for the IronSource-Yandex interstitial adapter's load lambda: the Yandex SDK is not served, so the loader reports no fill.
package com.ironsource.adapters.yandex.interstitial;

public class b_2 {
    public static void c(com.yandex.mobile.ads.interstitial.InterstitialAdLoader loader, com.yandex.mobile.ads.common.AdRequestConfiguration config) { loader.loadAd(config); }
}
