// Stand-in for Cloud Firestore's FirestoreClient (not served here): holds the documents
// loaded from firestore.json (collection -> document id -> fields) in the folder named by -Dfirebase.data, runs queries
// over them and keeps the active listens.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Unlike the SDK's client, nothing here talks to a backend and nothing writes, so a listen only
 * ever gets its first result.
 */
public final class FirestoreClient {
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<QueryListener> listens = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public FirestoreClient() {
        String dir = System.getProperty("firebase.data");
        File file = dir == null ? null : new File(dir, "firestore.json");
        if (file == null || !file.exists()) return;
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> c = root.keys(); c.hasNext(); ) {
                String name = c.next();
                TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
                Map<String, Object> json = (Map<String, Object>) plain(root.getJSONObject(name));
                for (Map.Entry<String, Object> d : json.entrySet()) docs.put(d.getKey(), (Map<String, Object>) d.getValue());
                collections.put(name, docs);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    // JSON to the values Firestore hands out: maps, lists, Long for whole numbers, Double otherwise.
    private static Object plain(Object v) {
        if (v instanceof JSONObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> k = ((JSONObject) v).keys(); k.hasNext(); ) {
                String key = k.next();
                m.put(key, plain(((JSONObject) v).opt(key)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(plain(((JSONArray) v).opt(i)));
            return l;
        }
        if (v instanceof Integer || v instanceof Long) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v == JSONObject.NULL ? null : v;
    }

    // A path with an even number of segments names one document; an odd one names a collection.
    public synchronized List<DocumentSnapshot> run(Query q) {
        List<String> seg = q.path.segments;
        List<DocumentSnapshot> out = new ArrayList<>();
        boolean single = seg.size() % 2 == 0;
        // Subcollections exist here only as top-level JSON keys holding the whole path, such as
        // a/b/c, whereas Firestore nests them under documents.
        String coll = String.join("/", single ? seg.subList(0, seg.size() - 1) : seg);
        TreeMap<String, Map<String, Object>> docs = collections.getOrDefault(coll, new TreeMap<>());
        for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
            if (single && !e.getKey().equals(q.path.lastSegment())) continue;
            List<String> p = new ArrayList<>(ResourcePath.fromString(coll).segments);
            p.add(e.getKey());
            DocumentSnapshot d = DocumentSnapshot.of(new DocumentKey(new ResourcePath(p)), new HashMap<>(e.getValue()));
            if (q.matches(d) && (q.after == null || q.compare(d, q.after) > 0)) out.add(d);
        }
        out.sort(q::compare);
        return q.limit >= 0 && out.size() > q.limit ? new ArrayList<>(out.subList(0, (int) q.limit)) : out;
    }

    // Registers the listener and hands it the current view at once.
    public synchronized QueryListener listen(Query q, EventManager.ListenOptions options, AsyncEventListener listener) {
        QueryListener h = new QueryListener(q, listener);
        listens.add(h);
        listener.onEvent(run(q));
        return h;
    }

    public synchronized void stopListening(QueryListener h) { listens.remove(h); }
}
