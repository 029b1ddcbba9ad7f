// Stand-in for gRPC's protobuf-lite Marshaller (not served here).
package u9;

public final class b_2 {
    public final Object a;

    public b_2(Object defaultInstance) {
        a = defaultInstance;
    }
}
