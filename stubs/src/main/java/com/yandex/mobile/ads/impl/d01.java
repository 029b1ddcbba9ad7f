// Stand-in for Yandex Mobile Ads internals (obfuscated d01).
package com.yandex.mobile.ads.impl;

public class d01 {
    public static class a_2 { public static class a_3 { public static void b(Object... args) {} } }
}
