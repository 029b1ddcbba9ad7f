// Stand-in for the exchange rendering SDK's HTML creative (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models;

public class c_2 {
    public Config c;
    public AdView d;
    public androidx.appcompat.widget.j1_2 h;
    public Object i;
    public app.dialog.DialogActionContent k;
    public com.velvovik.adapters.exchange.rendering.views.webview.d_2 l;
    public static class Config { public com.velvovik.adapters.exchange.configuration.a_2 a; }
    public static class AdView { public com.velvovik.adapters.exchange.rendering.session.manager.b_2 g; public void b(c_2 creative) {} }
}
