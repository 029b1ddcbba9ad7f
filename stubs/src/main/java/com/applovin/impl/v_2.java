// Stand-in for AppLovin SDK internals (obfuscated v; not served: calls do nothing).
package com.applovin.impl;

public class v_2 {
    public static void a(Object... args) {}
    public static class b_2 {}
}
