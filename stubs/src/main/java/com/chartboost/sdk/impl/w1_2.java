// Stand-in for Chartboost SDK internals (obfuscated w1; not served: calls do nothing).
package com.chartboost.sdk.impl;

public class w1_2 {
    public static void a(Object... args) {}
}
