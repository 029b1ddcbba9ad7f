// Stand-in for Cloud Firestore's FieldFilter under a renamed package (not served here): tests one field of a document.
package store;

import com.google.firebase.firestore.core.Query;
import java.util.Collection;
import java.util.Map;
import storecore.QueryOperator;

public final class FieldFilter {
    final FieldPath field;
    final QueryOperator op;
    final Object value;

    public FieldFilter(FieldPath field, QueryOperator op, Object value) {
        this.field = field;
        this.op = op;
        this.value = value;
    }

    public boolean matches(Map<String, Object> doc) {
        if (!doc.containsKey(field.name)) return false;
        Object v = doc.get(field.name);
        switch (op) {
            case IN:
                for (Object o : (Collection<?>) value) if (Query.compareValues(v, o) == 0) return true;
                return false;
            case EQUAL:
                return Query.compareValues(v, value) == 0;
            default:
                // Range filters match only values of the same type as the bound.
                if (Query.rank(v) != Query.rank(value)) return false;
                int c = Query.compareValues(v, value);
                return op == QueryOperator.LESS_THAN_OR_EQUAL ? c <= 0 : c >= 0;
        }
    }
}
