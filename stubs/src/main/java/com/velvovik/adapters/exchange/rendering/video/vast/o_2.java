// Stand-in for the exchange rendering SDK's VAST tracking entry (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class o_2 {
    public String b, c;
}
