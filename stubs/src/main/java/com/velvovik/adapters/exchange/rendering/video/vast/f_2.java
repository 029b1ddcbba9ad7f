// Stand-in for the exchange rendering SDK's VAST impression (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class f_2 {
    public String b;
}
