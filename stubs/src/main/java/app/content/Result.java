// Stand-in for In-App Messaging's thick content (campaign) proto (not served here).
package app.content;

import app.inapp.TriggerCondition;
import java.util.List;

public final class Result {
    private final List<TriggerCondition> triggers;
    private final boolean testMessage;

    public Result(List<TriggerCondition> triggers, boolean testMessage) {
        this.triggers = triggers;
        this.testMessage = testMessage;
    }

    public List<TriggerCondition> getTriggers() {
        return triggers;
    }

    public boolean isTestMessage() {
        return testMessage;
    }
}
