// Stand-in for AppLovin's AppLovinAd.
package com.applovin.sdk;

public interface AppLovinAd {}
