// Stand-in for AppLovin SDK internals (obfuscated x1; not served: calls do nothing).
package com.applovin.impl;

public class x1_2 {
    public static void a(Object... args) {}
}
