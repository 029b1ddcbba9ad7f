// Stand-in for In-App Messaging's contextual trigger updater (not served here).
package app.messaging;

import java.util.Set;

public final class ContextualTriggerUpdater {
    public final Listener triggerListener;

    public ContextualTriggerUpdater(Listener triggerListener) {
        this.triggerListener = triggerListener;
    }

    public interface Listener {
        void setTriggers(Set<String> eventNames);
    }
}
