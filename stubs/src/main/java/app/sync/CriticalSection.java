// Stand-in for datatransport's SynchronizationGuard.CriticalSection (the served artifact has no class under this name).
package app.sync;

public interface CriticalSection {
    Object execute();
}
