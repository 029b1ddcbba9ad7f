// Stand-in for ExoPlayer 2 internals (not served here) (a lock object).
package app.sync;

public class SyncLock {
}
