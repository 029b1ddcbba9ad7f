// Stand-in for the exchange rendering SDK's JS bridge web view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class g {
    public final Object owner;
    public Object h, j, o;
    public String jsName;
    public g(Object owner) { this.owner = owner; }
    public void a(Object a, Object b) {}
    public void c() {}
    public void setJSName(String name) { jsName = name; }
}
