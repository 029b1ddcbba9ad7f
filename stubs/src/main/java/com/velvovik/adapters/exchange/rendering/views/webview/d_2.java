// Stand-in for the exchange rendering SDK's web view container (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class d_2 extends android.widget.FrameLayout {
    public g mraidWebView;
    public d_2(android.content.Context context) { super(context); }
    public g getMraidWebView() { return mraidWebView; }
}
