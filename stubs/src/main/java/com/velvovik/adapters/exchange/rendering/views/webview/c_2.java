// Stand-in for the exchange rendering SDK's two-part web view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview;

public class c_2 extends d_2 {
    public static Object s;
    public android.content.Context c;
    public Object delegate, creative, oldWebView;
    public final Expand m = new Expand();
    public h_2 i;
    public g j;
    public c_2(android.content.Context context, Object delegate) { super(context); this.c = context; this.delegate = delegate; }
    @Override public g getMraidWebView() { return j; }
    public void setCreative(Object creative) { this.creative = creative; }
    public void setOldWebView(Object old) { oldWebView = old; }
    public void setWebViewDelegate(Object d) { delegate = d; }

    public static final class Expand {
        public final Properties b = new Properties();
    }

    /** The creative's expand properties, in dips. */
    public static final class Properties {
        public int width, height;
    }
}
