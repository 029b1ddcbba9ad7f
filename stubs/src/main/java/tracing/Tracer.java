// Stand-in for Cloud Firestore's PerfMark as the renamed build names it (gRPC; not served here): tracing is off.
package tracing;

public final class Tracer {
    public static final Object impl = new Object();

    public static void begin() {}
}
