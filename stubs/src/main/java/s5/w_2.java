// Stand-in for Cloud Firestore's CollectionReference under its obfuscated name (not served here).
package s5;

public class w_2 extends com.google.firebase.firestore.Query {}
