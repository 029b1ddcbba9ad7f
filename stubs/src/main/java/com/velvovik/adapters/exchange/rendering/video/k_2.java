// Stand-in for the exchange rendering SDK's video creative view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video;

public class k_2 extends android.widget.FrameLayout {
    public Object videoPlayerView;
    public k_2(android.content.Context c) { super(c); }
}
