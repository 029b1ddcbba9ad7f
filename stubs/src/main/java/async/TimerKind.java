// Stand-in for Cloud Firestore's AsyncQueue.TimerId as the renamed build names it (not served here).
package async;

public enum TimerKind { INDEX_BACKFILL }
