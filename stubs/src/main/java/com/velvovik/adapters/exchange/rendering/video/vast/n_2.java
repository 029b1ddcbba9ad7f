// Stand-in for the exchange rendering SDK's VAST extension list (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class n_2 {
    public java.util.ArrayList<Object> c;
}
