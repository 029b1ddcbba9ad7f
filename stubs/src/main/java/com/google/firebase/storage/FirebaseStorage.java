// Stand-in for Firebase Storage's FirebaseStorage: objects are files under storage/ in the folder
// named by the system property firebase.data.
package com.google.firebase.storage;

public class FirebaseStorage {
    public Object a;

    /**
     * Gives a new instance on every call; Firebase returns one shared instance.
     */
    public static FirebaseStorage getInstance() { return new FirebaseStorage(); }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    public StorageReference getReference(String path) { return getReference().child(path); }
}
