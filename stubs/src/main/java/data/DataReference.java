// Stand-in for Firebase Realtime Database's DatabaseReference under a renamed name.
package data;

public class DataReference extends com.google.firebase.database.DatabaseReference {
    public DataReference(String path) { super(path); }
}
