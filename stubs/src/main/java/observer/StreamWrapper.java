// Stand-in for Cloud Firestore's stream observer of the renamed build (not served here): holds its stream.
package observer;

public class StreamWrapper {
    public Object stream;
}
