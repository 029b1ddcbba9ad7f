// Stand-in for AppLovin's AppLovinAdView (SDK not served).
package com.applovin.adview;

public class AppLovinAdView {}
