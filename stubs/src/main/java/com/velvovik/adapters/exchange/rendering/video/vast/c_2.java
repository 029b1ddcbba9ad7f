// Stand-in for the exchange rendering SDK's VAST ad (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class c_2 {
    public h_2 b = new h_2();
    public String d;
}
