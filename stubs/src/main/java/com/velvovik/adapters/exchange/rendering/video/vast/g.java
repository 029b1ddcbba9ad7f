// Stand-in for the exchange rendering SDK's VAST click through (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class g {
    public String b;
}
