// Stand-in for datatransport's EventInternal (the served artifact has no class under this name).
package app.transport;

import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }
}
