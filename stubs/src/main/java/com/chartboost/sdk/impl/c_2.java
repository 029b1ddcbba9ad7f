// Stand-in for Chartboost SDK internals (obfuscated c; not served: calls do nothing).
package com.chartboost.sdk.impl;

public class c_2 {
    public static void a(Object... args) {}
}
