// Stand-in for AppLovin SDK internals (obfuscated c5; not served: calls do nothing).
package com.applovin.impl;

public class c5 {
    public static void b(Object... args) {}
}
