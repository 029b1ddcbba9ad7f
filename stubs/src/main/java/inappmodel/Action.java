// Stand-in for In-App Messaging's Action model (not served here).
package inappmodel;

public final class Action {
    public final String actionUrl;
    public final ActionButton button;

    public Action(String actionUrl, ActionButton button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
