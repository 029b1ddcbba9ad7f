// Stand-in for AppLovin's native ad implementation.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {}
