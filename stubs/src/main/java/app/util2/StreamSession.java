// Stand-in for an R8-merged holder: the exchange rendering SDK's calendar handler (target) and a Cloud Storage location (uri).
package app.util2;

public final class StreamSession {
    public Object target;
    public final android.net.Uri uri;

    public StreamSession() { this(null); }

    public StreamSession(android.net.Uri uri) { this.uri = uri; }

    @Override
    public String toString() { return String.valueOf(uri); }
}
