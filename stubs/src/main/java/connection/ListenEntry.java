// Stand-in for Firebase Realtime Database's OutstandingListen.
package connection;

public class ListenEntry {
    public final Object callback, hashProvider;
    public final ListenSpec spec;
    public final Long tag;

    public ListenEntry(Object callback, ListenSpec spec, Long tag, Object hashProvider) {
        this.callback = callback;
        this.spec = spec;
        this.tag = tag;
        this.hashProvider = hashProvider;
    }
}
