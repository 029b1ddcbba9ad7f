// Stand-in for Firebase Realtime Database's SyncTree (tracks queries and stops their listens).
package app.stream;

import java.util.HashSet;
import java.util.Set;
import query.QueryDescriptor;
import repo.ListenProvider;

public class SyncEngine {
    public final ListenProvider sink;
    final Set<QueryDescriptor> tracked = new HashSet<>();

    public SyncEngine(ListenProvider sink) { this.sink = sink; }

    public static QueryDescriptor queryFor(QueryDescriptor query) { return query; }

    public void untrack(QueryDescriptor query) { tracked.remove(query); }
}
