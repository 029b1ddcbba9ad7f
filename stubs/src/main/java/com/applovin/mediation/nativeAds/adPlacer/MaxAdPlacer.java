// Stand-in for AppLovin MAX's MaxAdPlacer (not served: calls do nothing).
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void b(Object... args) {}
}
