// Stand-in for the exchange rendering SDK's VAST inline (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class h_2 {
    public Object d, e, f;
    public final java.util.ArrayList<Object> c = new java.util.ArrayList<>();
}
