// Stand-in for Chartboost SDK internals (obfuscated u2; not served: calls do nothing).
package com.chartboost.sdk.impl;

public class u2_2 {
    public static void a(Object... args) {}
}
