// Stand-in for the exchange rendering SDK's merged MRAID action callback (kind, controller, method).
package app.action;

public class ActionHandler {
    public final int kind;
    public final Object first, second;

    public ActionHandler(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
}
