// Stand-in for In-App Messaging's trigger condition proto (not served here).
package app.inapp;

public final class TriggerCondition {
    private final Event event;

    public TriggerCondition(String eventName) {
        event = new Event(eventName);
    }

    public Event getEvent() {
        return event;
    }

    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
