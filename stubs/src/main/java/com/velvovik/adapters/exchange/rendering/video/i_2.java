// Stand-in for the exchange rendering SDK's VAST video model (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video;

public class i_2 {
    public String b, c;
    public Object k, m, q, networkUtils, adapter, config;
    public java.util.HashMap<Object, Object> l = new java.util.HashMap<>();
    public long n, o;
    public Object p;
    public i_2(Object networkUtils, Object adapter, Object config) { this.networkUtils = networkUtils; this.adapter = adapter; this.config = config; }
}
