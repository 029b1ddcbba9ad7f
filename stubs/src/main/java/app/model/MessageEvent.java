// Stand-in for In-App Messaging's triggered-message event (not served here).
package app.model;

public final class MessageEvent {
    public final Object message;
    public final String triggerEvent;

    public MessageEvent(Object message, String triggerEvent) {
        this.message = message;
        this.triggerEvent = triggerEvent;
    }
}
