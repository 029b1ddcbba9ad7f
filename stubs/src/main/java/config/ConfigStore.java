// Stand-in for Firebase Realtime Database's FirebaseDatabase under a renamed name.
package config;

public class ConfigStore extends com.google.firebase.database.FirebaseDatabase {
    public static ConfigStore getInstance() { return new ConfigStore(); }
}
