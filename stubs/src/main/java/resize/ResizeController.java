// Stand-in for the exchange rendering SDK's MRAID resize controller (holds its bridge, state and web view).
package resize;

public class ResizeController {
    public Object mraidBridge, bridgeState, webView;
}
