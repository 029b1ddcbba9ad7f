// Stand-in for In-App Messaging's gRPC client (not served here).
package O5;

public final class o_2 {
    public final Stub a = new Stub();

    public static final class Stub {
        public Object b;
        public Object c;
    }
}
