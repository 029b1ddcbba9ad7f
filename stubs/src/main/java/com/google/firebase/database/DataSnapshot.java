// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable read of one JSON node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    final String key;
    final Object raw;

    public DataSnapshot(String key, Object raw) {
        this.key = key;
        this.raw = raw == JSONObject.NULL ? null : raw;
    }

    protected DataSnapshot(DataSnapshot s) { this(s.key, s.raw); }

    public String getKey() { return key; }

    public boolean exists() { return raw != null; }

    public DataSnapshot child(String path) {
        Object v = raw;
        String k = path;
        for (String part : path.split("/")) {
            v = v instanceof JSONObject ? ((JSONObject) v).opt(part) : null;
            k = part;
        }
        return new DataSnapshot(k, v);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> l = new ArrayList<>();
        if (raw instanceof JSONObject) for (Iterator<String> i = ((JSONObject) raw).keys(); i.hasNext(); ) l.add(child(i.next()));
        return l;
    }

    public Object getValue() { return plain(raw); }

    /**
     * Only numbers are converted, and any other class is an unchecked cast, whereas the Firebase
     * SDK maps the value onto that class's fields and throws a DatabaseException on a mismatch.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> c) {
        Object v = getValue();
        if (v instanceof Number) {
            Number n = (Number) v;
            if (c == Long.class || c == long.class) v = n.longValue();
            else if (c == Integer.class || c == int.class) v = n.intValue();
            else if (c == Double.class || c == double.class) v = n.doubleValue();
        }
        return (T) v;
    }

    static Object plain(Object v) {
        if (v instanceof JSONObject) {
            HashMap<String, Object> m = new HashMap<>();
            for (Iterator<String> i = ((JSONObject) v).keys(); i.hasNext(); ) {
                String k = i.next();
                m.put(k, plain(((JSONObject) v).opt(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(plain(((JSONArray) v).opt(i)));
            return l;
        }
        if (v instanceof Integer) return ((Integer) v).longValue();
        return v == JSONObject.NULL ? null : v;
    }
}
