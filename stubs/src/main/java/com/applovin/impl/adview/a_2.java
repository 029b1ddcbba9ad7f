// Stand-in for AppLovin SDK internals (obfuscated adview.a; not served: calls do nothing).
package com.applovin.impl.adview;

public class a_2 {
    public static void a(Object... args) {}
    public static void n(Object... args) {}
    public static void o(Object... args) {}
    public static void t(Object... args) {}
}
