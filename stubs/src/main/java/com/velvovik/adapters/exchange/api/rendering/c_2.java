// Stand-in for the exchange rendering SDK's video ad container view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.api.rendering;

public class c_2 extends android.widget.FrameLayout {
    public com.velvovik.adapters.exchange.rendering.views.a_2 b;
    public c_2(android.content.Context c) { super(c); }
    public void d() {}
}
