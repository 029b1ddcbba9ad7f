// Stand-in for Cloud Firestore's FirebaseFirestore (not served here): an in-memory store whose client loads firestore.json.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static String dataDir;
    public final FirestoreClientProvider clientProvider = new FirestoreClientProvider();

    public static synchronized FirebaseFirestore getInstance() {
        // A new firebase.data folder (another run's or test's data) gets a store loaded from it.
        if (instance == null || !java.util.Objects.equals(dataDir, System.getProperty("firebase.data"))) {
            dataDir = System.getProperty("firebase.data");
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        CollectionReference c = new CollectionReference();
        c.query = com.google.firebase.firestore.core.Query.forPath(ResourcePath.fromString(path));
        c.firestore = this;
        return c;
    }
}
