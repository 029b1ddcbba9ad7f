// Stand-in for Cloud Firestore's gRPC ManagedChannelBuilder as the renamed build names it (not served here).
package app.rpc;

import java.util.concurrent.TimeUnit;

public final class ChannelBuilder {
    public final String target;
    public TimeUnit timeUnit;

    private ChannelBuilder(String target) { this.target = target; }

    public static ChannelBuilder forTarget(String target) { return new ChannelBuilder(target); }

    public void setTimeUnit(TimeUnit unit) { timeUnit = unit; }
}
