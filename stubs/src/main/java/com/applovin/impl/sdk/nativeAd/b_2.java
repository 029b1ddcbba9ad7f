// Stand-in for AppLovin SDK internals (obfuscated nativeAd.b; not served: calls do nothing).
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void f(Object... args) {}
}
