// Stand-in for the exchange rendering SDK's MRAID expand callback.
package app.clicks;

public class ExpandCallback {
    public final boolean twoPart;
    public final Object webView;

    public ExpandCallback(boolean twoPart, Object webView) { this.twoPart = twoPart; this.webView = webView; }
}
