// Stand-in for the exchange rendering SDK's MRAID web view state (no video is played here).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

import android.util.Log;

public class MraidWebView {
    public final OpenState openState = new OpenState();

    public void playVideo(String url) { Log.w("MraidWebView", "Video playback is not served: " + url); }

    public static class OpenState {
        public String url;
    }
}
