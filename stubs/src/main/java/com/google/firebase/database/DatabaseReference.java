// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the JSON tree read from
// database.json in the folder named by the system property firebase.data.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class DatabaseReference {
    static JSONObject root;
    static File rootFile;
    static final Map<ValueEventListener, DatabaseReference> live = new LinkedHashMap<>();
    final String path;

    public DatabaseReference(String path) { this.path = path.replaceAll("^/+|/+$", ""); }

    public DatabaseReference child(String p) { return new DatabaseReference(path + "/" + p); }

    /**
     * For the root reference the path is empty, so this gives an empty string, whereas the
     * Firebase SDK returns null for the root's key.
     */
    public String getKey() { return path.substring(path.lastIndexOf('/') + 1); }

    public ValueEventListener addValueEventListener(ValueEventListener l) {
        synchronized (live) { live.put(l, this); }
        send(l);
        return l;
    }

    public void addListenerForSingleValueEvent(ValueEventListener l) { send(l); }

    public void removeEventListener(ValueEventListener l) { synchronized (live) { live.remove(l); } }

    /**
     * Changes only the in-memory tree and never writes database.json, and the returned Task is
     * already complete, whereas the Firebase SDK completes it once the server confirms the write.
     */
    public Task<Void> setValue(Object value) {
        try {
            JSONObject o = root();
            String[] s = path.split("/");
            for (int i = 0; i < s.length - 1; i++) {
                if (o.optJSONObject(s[i]) == null) o.put(s[i], new JSONObject());
                o = o.getJSONObject(s[i]);
            }
            o.put(s[s.length - 1], value == null ? null : JSONObject.wrap(value));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        ArrayList<Map.Entry<ValueEventListener, DatabaseReference>> all;
        synchronized (live) { all = new ArrayList<>(live.entrySet()); }
        for (Map.Entry<ValueEventListener, DatabaseReference> e : all) {
            String p = e.getValue().path;
            if (p.isEmpty() || path.equals(p) || path.startsWith(p + "/") || p.startsWith(path + "/")) e.getValue().send(e.getKey());
        }
        return Tasks.forResult(null);
    }

    static synchronized JSONObject root() throws Exception {
        File f = new File(System.getProperty("firebase.data", "."), "database.json");
        if (root == null || !f.equals(rootFile)) {
            root = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            rootFile = f;
        }
        return root;
    }

    void send(ValueEventListener l) {
        Runnable r;
        try {
            Object v = root();
            for (String k : path.split("/")) if (!k.isEmpty()) v = v instanceof JSONObject ? ((JSONObject) v).opt(k) : null;
            DataSnapshot s = new DataSnapshot(path.isEmpty() ? null : getKey(), v);
            r = () -> l.onDataChange(s);
        } catch (Exception e) {
            DatabaseError err = new DatabaseError(-10, "Database unavailable: " + e.getMessage());
            r = () -> l.onCancelled(err);
        }
        new Handler(Looper.getMainLooper()).post(r);
    }
}
