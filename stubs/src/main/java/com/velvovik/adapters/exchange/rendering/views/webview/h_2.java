// Stand-in for the exchange rendering SDK's web view base (obfuscated h): an empty container holding its MRAID interface and listeners; no page is loaded.
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2;

public class h_2 extends FrameLayout {
    public c_2 mraidInterface = new c_2();
    public MraidListener mraidListener = () -> {};
    public Object preloadedListener;

    public h_2(Context context) { super(context); }

    public c_2 getMRAIDInterface() { return mraidInterface; }

    public MraidListener getMraidListener() { return mraidListener; }

    public Object getPreloadedListener() { return preloadedListener; }

    public void loadUrl(String url) { Log.w("WebViewBase", "Not loaded (rendering SDK not served): " + url); }

    public interface MraidListener {
        void a();
    }
}
