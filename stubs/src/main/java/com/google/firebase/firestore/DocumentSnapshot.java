// Stand-in for Cloud Firestore's DocumentSnapshot (not served here): a document's key and fields (null: no such document).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    public DocumentKey key;
    public Map<String, Object> document;

    public static QueryDocumentSnapshot of(DocumentKey key, Map<String, Object> document) {
        QueryDocumentSnapshot d = new QueryDocumentSnapshot();
        d.key = key;
        d.document = document;
        return d;
    }

    public Map<String, Object> getData() { return document == null ? null : new HashMap<>(document); }

    public Object get(String field) { return document == null ? null : document.get(field); }

    public String getString(String field) { return (String) get(field); }

    public Boolean getBoolean(String field) { return (Boolean) get(field); }

    /**
     * Sets raw values straight into this class's own declared fields, private ones too, with no
     * number conversion, whereas the SDK maps public fields and setters, superclasses included,
     * and converts types.
     */
    public <T> T toObject(Class<T> type) {
        if (document == null) return null;
        try {
            T o = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !document.containsKey(f.getName())) continue;
                f.setAccessible(true);
                f.set(o, document.get(f.getName()));
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map document " + key.path.lastSegment() + " to " + type.getName(), e);
        }
    }
}
