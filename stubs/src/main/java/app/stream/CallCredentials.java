// Stand-in for gRPC's CallCredentials as Cloud Firestore uses it (not served here).
package app.stream;

public class CallCredentials {}
