// Stand-in for the exchange rendering SDK's companion creative model (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models;

public class b_2 {
    public com.velvovik.adapters.exchange.configuration.a_2 a;
    public Object b, c, e, i, k, networkUtils, adapter;
    public String d, j;
    public b_2(Object networkUtils, Object adapter, com.velvovik.adapters.exchange.configuration.a_2 config) { this.networkUtils = networkUtils; this.adapter = adapter; a = config; }
}
