// Stand-in for AppLovin SDK internals (obfuscated sb; not served: calls do nothing).
package com.applovin.impl;

public class sb {
    public static void a(Object... args) {}
    public static void d(Object... args) {}
}
