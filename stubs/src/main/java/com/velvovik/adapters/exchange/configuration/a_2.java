// Stand-in for the exchange rendering SDK's ad unit configuration (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.configuration;

public class a_2 {
    public final java.util.EnumSet<com.velvovik.adapters.exchange.api.data.a_2> formats = java.util.EnumSet.noneOf(com.velvovik.adapters.exchange.api.data.a_2.class);
    public int h;
    public int l;
    public String n;
    public void a(com.velvovik.adapters.exchange.api.data.a_2 f) { formats.add(f); }
}
