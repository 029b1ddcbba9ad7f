// Stand-in for Yandex Mobile Ads internals (obfuscated by0; not served: calls do nothing).
package com.yandex.mobile.ads.impl;

public class by0 {
    public static void b(Object... args) {}
    public static class a_2 {}
}
