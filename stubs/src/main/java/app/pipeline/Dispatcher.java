// Stand-in for Cloud Firestore's gRPC call listener as the renamed build names it (not served here).
package app.pipeline;

import app.stream.HeadersFrame;
import app.stream.StreamStatus;

public interface Dispatcher {
    void dispatch(StreamStatus status, Request request, HeadersFrame trailers);
}
