// Stand-in for datatransport's scheduler's persist-event critical section (the served artifact has no class under this name).
package app.stream;

import app.persistence.EventStore;
import app.scheduling.DefaultScheduler;
import app.sync.CriticalSection;
import app.transport.TransportEvent;
import app.transport.TransportTarget;

public final class GuardedTask implements CriticalSection {
    final int kind;
    final DefaultScheduler scheduler;
    final TransportTarget target;
    final TransportEvent event;

    public GuardedTask(int kind, DefaultScheduler scheduler, TransportTarget target, TransportEvent event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
    }

    public Object execute() {
        return ((EventStore) scheduler.guard).persist(target, event);
    }
}
