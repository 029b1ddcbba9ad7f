// Stand-in for the exchange rendering SDK's VAST verifications/ads list (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class e_2 {
    public java.util.ArrayList<Object> b = new java.util.ArrayList<>();
}
