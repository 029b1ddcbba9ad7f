// Stand-in for AppLovin SDK internals (obfuscated x4; not served: calls do nothing).
package com.applovin.impl;

public class x4_2 {
    public static void i(Object... args) {}
}
