// Stand-in for Cloud Firestore's gRPC OkHttp client stream as the renamed build names it (not served here).
package transport;

public class ClientStream {
    public final Method method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public ClientStream(String fullName) { method = new Method(fullName); }

    public static final class Method {
        public final String fullName;

        Method(String fullName) { this.fullName = fullName; }
    }
}
