// Stand-in for datatransport's TransportContext (backend name) (the served artifact has no class under this name).
package app.transport;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
