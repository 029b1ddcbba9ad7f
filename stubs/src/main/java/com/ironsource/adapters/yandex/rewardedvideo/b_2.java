// Stand-in for the IronSource-Yandex rewarded adapter's load lambda: the Yandex SDK is not served, so the loader reports no fill.
package com.ironsource.adapters.yandex.rewardedvideo;

public class b_2 {
    public static void c(com.yandex.mobile.ads.rewarded.RewardedAdLoader loader, com.yandex.mobile.ads.common.AdRequestConfiguration config) { loader.loadAd(config); }
}
