// Stand-in for the exchange rendering SDK's MRAID pending call (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

public class h_2 {
    public java.util.List<?> a;
    public android.view.View b;
    public int e;
    public Runnable f;
}
