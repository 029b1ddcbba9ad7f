// Stand-in for Firebase Realtime Database's FirebaseDatabase under a renamed name.
package data;

public class DataSource extends com.google.firebase.database.FirebaseDatabase {
    public static DataSource getInstance() { return new DataSource(); }

    @Override
    public DataReference getReference(String path) { return new DataReference(path); }
}
