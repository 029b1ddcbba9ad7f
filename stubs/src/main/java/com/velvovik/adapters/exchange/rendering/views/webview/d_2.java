// Stand-in for the exchange rendering SDK's web view container (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class d_2 {
    public Object mraidWebView;
    public Object getMraidWebView() { return mraidWebView; }
}
