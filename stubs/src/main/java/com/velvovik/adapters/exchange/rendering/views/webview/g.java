// Stand-in for the exchange rendering SDK's JS bridge web view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class g extends h_2 {
    public Object h, j, o;
    public String jsName;
    public com.velvovik.adapters.exchange.rendering.models.internal.b_2 mraidEvent;
    public g(android.content.Context context) { super(context); }
    public void setMraidEvent(com.velvovik.adapters.exchange.rendering.models.internal.b_2 event) { mraidEvent = event; }
    public void a(Object a, Object b) {}
    public void c() {}
    public void setJSName(String name) { jsName = name; }
}
