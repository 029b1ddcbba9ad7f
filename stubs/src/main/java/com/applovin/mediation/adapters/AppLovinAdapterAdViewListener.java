// Stand-in for AppLovin adapter internals (not served: calls do nothing).
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void a(Object... args) {}
}
