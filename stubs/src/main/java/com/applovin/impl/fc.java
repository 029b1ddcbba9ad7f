// Stand-in for AppLovin SDK internals (obfuscated fc; not served: calls do nothing).
package com.applovin.impl;

public class fc {
    public static void H(Object... args) {}
    public static void k(Object... args) {}
    public static void z(Object... args) {}
}
