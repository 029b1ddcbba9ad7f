// Stand-in for the exchange rendering SDK's MRAID JS executor (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

public class f_2 {
    public void d() {}
}
