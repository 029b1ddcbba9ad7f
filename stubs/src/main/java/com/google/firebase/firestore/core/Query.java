// Stand-in for Cloud Firestore's core Query (not served here): path, filters, order, limit, cursor.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.ResourcePath;
import java.util.ArrayList;
import java.util.List;
import store.FieldFilter;

public final class Query {
    public final ResourcePath path;
    public final List<FieldFilter> filters = new ArrayList<>();
    public final List<String> orderBy = new ArrayList<>();
    public long limit = -1;
    public DocumentSnapshot after;

    private Query(ResourcePath path) { this.path = path; }

    public static Query forPath(ResourcePath path) { return new Query(path); }

    public Query copy() {
        Query q = new Query(path);
        q.filters.addAll(filters);
        q.orderBy.addAll(orderBy);
        q.limit = limit;
        q.after = after;
        return q;
    }

    // A document matches when it passes every filter and has every ordered field.
    public boolean matches(DocumentSnapshot d) {
        for (FieldFilter f : filters) if (!f.matches(d.document)) return false;
        for (String f : orderBy) if (!d.document.containsKey(f)) return false;
        return true;
    }

    // Orders by the orderBy fields, then by document id.
    public int compare(DocumentSnapshot a, DocumentSnapshot b) {
        for (String f : orderBy) {
            int c = compareValues(a.document.get(f), b.document.get(f));
            if (c != 0) return c;
        }
        return a.key.path.lastSegment().compareTo(b.key.path.lastSegment());
    }

    /**
     * Timestamps, arrays, maps and others all share rank 4, after strings, whereas Firestore puts
     * timestamps before strings and gives each type its own rank.
     */
    public static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Object a, Object b) {
        int r = rank(a) - rank(b);
        if (r != 0 || a == null) return r;
        // Double.compare puts NaN above all numbers, whereas Firestore sorts NaN first.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable) return ((Comparable<Object>) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
