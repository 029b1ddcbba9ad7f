// Stand-in for datatransport's ClientMetrics (the served artifact has no class under this name).
package app.metrics;

import app.builder.RecordBuilder;
import java.util.List;

public final class ClientMetrics {
    public final Object window, globalState;
    public final List<Object> sources;
    public final String namespace;

    public ClientMetrics(RecordBuilder b) {
        window = b.window;
        globalState = b.globalState;
        sources = b.entries;
        namespace = b.namespace;
    }
}
