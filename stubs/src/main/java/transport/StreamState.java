// Stand-in for Cloud Firestore's gRPC OkHttp client stream state as the renamed build names it (not served here): the headers it was asked to send.
package transport;

import headers.Headers;

public class StreamState {
    public final Object lock = new Object();
    public Headers headers;
    public String path;

    public static void sendHeaders(StreamState state, Headers headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
