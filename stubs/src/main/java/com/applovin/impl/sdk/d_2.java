// Stand-in for AppLovin SDK internals (obfuscated sdk.d; not served: calls do nothing).
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(Object... args) {}
}
