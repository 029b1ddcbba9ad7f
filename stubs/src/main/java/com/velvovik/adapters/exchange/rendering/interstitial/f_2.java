// Stand-in for the exchange rendering SDK's interstitial dialog (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.interstitial;

public class f_2 extends d_2 {
    public void b() {}
}
