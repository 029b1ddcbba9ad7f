// Stand-in for the exchange rendering SDK's MRAID methods holder (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.mraid.methods;

public class d_2 {
    public boolean b;
    public android.view.View c;
    public com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2 d;
    public com.velvovik.adapters.exchange.rendering.interstitial.f_2 g;
    public void a(android.content.Context context, Object handler) {}
}
