// Stand-in for Cloud Firestore's gRPC CallCredentials as the renamed build names it (not served here).
package app.stream;

public class CallAuthenticator {}
