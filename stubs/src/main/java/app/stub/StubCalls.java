// Stand-in for Cloud Firestore's gRPC ClientCalls as the renamed build names it (not served here).
package app.stub;

public final class StubCalls {
    public static final String STUB_TYPE_KEY = "internal-stub-type";
}
