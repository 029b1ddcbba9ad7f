// Stand-in for OkHttp/okio internals (named under renamed packages) (Protocol).
package http;

public enum Protocol {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), SPDY_3("spdy/3.1"), HTTP_2("h2"), QUIC("quic");

    public final String protocolName;

    Protocol(String protocolName) { this.protocolName = protocolName; }

    @Override
    public String toString() { return protocolName; }
}
