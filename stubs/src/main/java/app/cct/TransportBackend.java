// Stand-in for datatransport's CctTransportBackend (the served artifact has no class under this name).
package app.cct;

public final class TransportBackend {
    public final int readTimeout;
    public final Encoder encoder;

    public TransportBackend(int readTimeout, Object encoderConfig) {
        this.readTimeout = readTimeout;
        this.encoder = new Encoder(encoderConfig);
    }

    public static final class Encoder {
        public final Object delegate;

        Encoder(Object delegate) {
            this.delegate = delegate;
        }
    }
}
