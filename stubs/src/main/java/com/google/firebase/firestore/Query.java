// Stand-in for Cloud Firestore's Query (not served here): builds a core query and runs it on the client.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.function.Consumer;
import store.FieldFilter;
import store.FieldPath;
import storecore.QueryOperator;

public class Query {
    public com.google.firebase.firestore.core.Query query;
    public FirebaseFirestore firestore;

    private Query next(Consumer<com.google.firebase.firestore.core.Query> change) {
        Query q = new Query();
        q.query = query.copy();
        q.firestore = firestore;
        change.accept(q.query);
        return q;
    }

    public Query where(FieldFilter filter) { return next(q -> q.filters.add(filter)); }

    public Query whereEqualTo(String field, Object value) {
        return where(new FieldFilter(FieldPath.of(field), QueryOperator.EQUAL, value));
    }

    public Query orderBy(String field) { return next(q -> q.orderBy.add(field)); }

    public Query limit(long limit) { return next(q -> q.limit = limit); }

    public Query startAfter(DocumentSnapshot after) { return next(q -> q.after = after); }

    /**
     * The Task is already complete when returned, whereas the SDK completes it only after the
     * query runs against the server or cache.
     */
    public Task<QuerySnapshot> get() {
        synchronized (firestore.clientProvider) {
            firestore.clientProvider.ensureConfigured();
            return Tasks.forResult(QuerySnapshot.of(firestore.clientProvider.client.run(query)));
        }
    }
}
