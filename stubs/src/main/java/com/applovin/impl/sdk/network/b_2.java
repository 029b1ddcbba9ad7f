// Stand-in for AppLovin SDK internals (obfuscated network.b; not served: calls do nothing).
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void f(Object... args) {}
}
