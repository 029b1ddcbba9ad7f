// Stand-in for Cloud Firestore's QuerySnapshot under its obfuscated name (not served here).
package s5;

public class z_2 extends app.store.QuerySnapshot {}
