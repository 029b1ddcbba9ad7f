// Stand-in for datatransport's SynchronizationGuard.CriticalSection (the served artifact has no class under this name).
package V2;

public interface b_2 {
    Object execute();
}
