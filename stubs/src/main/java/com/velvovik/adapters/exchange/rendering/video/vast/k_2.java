// Stand-in for the exchange rendering SDK's VAST click tracking (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class k_2 {
    public String b;
}
