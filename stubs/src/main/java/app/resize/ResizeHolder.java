// Stand-in for the exchange rendering SDK's MRAID resize state.
package app.resize;

public class ResizeHolder {
    public Object listener, contextRef, webContainer, mraidInterface, host, rootView, closeButton;
}
