// Stand-in for the exchange rendering SDK's interstitial display (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.interstitial;

public abstract class d_2 {
    public void f() {}
    public void cancel() {}
}
