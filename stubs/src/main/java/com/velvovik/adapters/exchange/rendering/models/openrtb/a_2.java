// Stand-in for the exchange rendering SDK's OpenRTB model (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models.openrtb;

public class a_2 {
    public Object c, d, g, h, i, k;
    public java.util.ArrayList<Object> f;
}
