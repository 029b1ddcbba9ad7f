// Stand-in for the exchange rendering SDK's MRAID url handler state.
package app.url;

public class UrlHandler {
    public final Object appContext, mraidWebView;
    public boolean initialized;

    public UrlHandler(Object appContext, Object mraidInterface) { this.appContext = appContext; this.mraidWebView = mraidInterface; }
}
