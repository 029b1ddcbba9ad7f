// Stand-in for datatransport's WorkInitializer (the served artifact has no class under this name).
package app.scheduling;

import app.runtime.TransportContext;

public final class WorkInitializer {
    public final Object store;
    public final WorkScheduler scheduler;

    public WorkInitializer(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }
}
