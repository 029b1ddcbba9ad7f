// Stand-in for Yandex Mobile Ads' AdType.
package com.yandex.mobile.ads.common;

public enum AdType { BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN_AD, UNKNOWN }
