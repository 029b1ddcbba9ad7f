// Stand-in for Cloud Firestore's stream close state as the renamed build names it (not served here).
package app.stream;

public enum StreamErrorCode { Initial, Error }
