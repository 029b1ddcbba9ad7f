// Stand-in for Firebase Realtime Database's ListenProvider.
package repo;

import query.QueryDescriptor;

public interface ListenProvider {
    void listen(QueryDescriptor query, QueryTag tag, ListenHandler hashProvider, ListenHandler onComplete);

    void unlisten(QueryDescriptor query);

    default void stop(QueryDescriptor query) { unlisten(query); }
}
