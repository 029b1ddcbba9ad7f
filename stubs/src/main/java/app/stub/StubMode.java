// Stand-in for Cloud Firestore's gRPC ClientCalls.StubType as the renamed build names it (not served here).
package app.stub;

public enum StubMode { BLOCKING, ASYNC }
