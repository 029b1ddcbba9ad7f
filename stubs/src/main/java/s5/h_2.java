// Stand-in for Cloud Firestore's DocumentSnapshot under its obfuscated name (not served here).
package s5;

public class h_2 extends com.google.firebase.firestore.DocumentSnapshot {}
