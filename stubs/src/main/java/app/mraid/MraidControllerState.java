// Stand-in for the exchange rendering SDK's MRAID controller view state (its MRAID handler and creative holder).
package app.mraid;

public class MraidControllerState {
    public Object mraidAction, holder;
}
