// Stand-in for Cloud Firestore's QueryListener (renamed listen.ListenHandle here; not served): one active listen.
package listen;

public final class ListenHandle {
    public final DocumentKey query;
    public final ListenerRegistration listener;

    ListenHandle(DocumentKey query, ListenerRegistration listener) {
        this.query = query;
        this.listener = listener;
    }
}
