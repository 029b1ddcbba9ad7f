// Stand-in for LevelPlay native ad internals (not served: calls do nothing).
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void b(Object... args) {}
    public static void e(Object... args) {}
}
