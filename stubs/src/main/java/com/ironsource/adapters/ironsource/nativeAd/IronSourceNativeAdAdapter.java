// Stand-in for IronSource native adapter internals (not served: calls do nothing).
package com.ironsource.adapters.ironsource.nativeAd;

public class IronSourceNativeAdAdapter {
    public static void a(Object... args) {}
}
