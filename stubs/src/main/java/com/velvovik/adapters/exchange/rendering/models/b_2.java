// Stand-in for the exchange rendering SDK's companion creative model (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models;

public class b_2 {
    public com.velvovik.adapters.exchange.configuration.a_2 a;
    public Object b, c, i, k, networkUtils, adapter;
    public final java.util.HashMap<e_2, java.util.ArrayList> e = new java.util.HashMap<>();
    public String d, j;
    public b_2(Object networkUtils, Object adapter, com.velvovik.adapters.exchange.configuration.a_2 config) { this.networkUtils = networkUtils; this.adapter = adapter; a = config; }
}
