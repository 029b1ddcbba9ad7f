// Stand-in for the exchange rendering SDK's MRAID JS executor (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import android.webkit.WebView;

public class f_2 {
    public WebView webView;
    public void d() {}
    public void b(String method, Object handler) { a(method + "();"); }
    public void a(String js) { if (webView != null) webView.evaluateJavascript(js, null); }
    public void f(String state) { a("mraid.onStateChange('" + state + "');"); }
}
