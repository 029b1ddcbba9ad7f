// Stand-in for the exchange rendering SDK's video player view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video;

public class c_2 extends android.widget.FrameLayout {
    public Player B = new Player();
    public c_2(android.content.Context c) { super(c); }
    public long getCurrentPosition() { return 0; }
    public void o() {}

    public static class Player {
        public boolean stopped;
        public void x() { stopped = true; }
    }
}
