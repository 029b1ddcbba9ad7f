// Stand-in for Cloud Firestore's AbstractStream as the renamed build names it (not served here).
package app.stream;

public class GrpcStream {
    public boolean opened;
    public app.headers.StreamStatus closeStatus;

    public boolean isOpened() { return opened; }

    public void close(StreamErrorCode code, app.headers.StreamStatus status) {
        opened = false;
        closeStatus = status;
    }
}
