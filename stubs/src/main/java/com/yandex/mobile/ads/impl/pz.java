// Stand-in for Yandex Mobile Ads internals (obfuscated pz; not served: calls do nothing).
package com.yandex.mobile.ads.impl;

public class pz {
    public static void b(Object... args) {}
    public static void c(Object... args) {}
}
