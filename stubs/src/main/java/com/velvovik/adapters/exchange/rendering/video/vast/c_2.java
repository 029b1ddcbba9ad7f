// Stand-in for the exchange rendering SDK's VAST ad (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class c_2 {
    public Creatives b = new Creatives();
    public String d;
    public static class Creatives { public final java.util.ArrayList<Object> c = new java.util.ArrayList<>(); }
}
