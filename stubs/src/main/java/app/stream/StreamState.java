// Stand-in for Cloud Firestore's AbstractStream.State as the renamed build names it (not served here).
package app.stream;

public enum StreamState { Initial, Starting, Open, Healthy, Error, Backoff }
