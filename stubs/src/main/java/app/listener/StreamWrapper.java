// Stand-in for Cloud Firestore's stream callback of the renamed build (not served here): holds its stream.
package app.listener;

public class StreamWrapper {
    public Object stream;
}
