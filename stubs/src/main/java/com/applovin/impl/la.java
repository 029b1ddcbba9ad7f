// Stand-in for AppLovin SDK internals (obfuscated la; not served: calls do nothing).
package com.applovin.impl;

public class la {
    public static void a(Object... args) {}
    public static void b(Object... args) {}
}
