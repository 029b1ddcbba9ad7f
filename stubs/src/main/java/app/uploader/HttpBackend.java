// Stand-in for datatransport's TransportBackend (the served artifact has no class under this name).
package app.uploader;

import app.transport.TransportEvent;

public interface HttpBackend {
    TransportEvent decorate(TransportEvent event);
}
