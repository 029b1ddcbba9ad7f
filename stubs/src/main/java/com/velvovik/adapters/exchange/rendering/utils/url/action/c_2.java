// Stand-in for the exchange rendering SDK's MRAID url action (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.utils.url.action;

public class c_2 {
    public final Object webView, config;
    public c_2(Object webView, Object config) { this.webView = webView; this.config = config; }
}
