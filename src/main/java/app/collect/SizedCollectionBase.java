package app.collect;

/**
 * Empty intermediate type that adds nothing to ConnectivityTracker.
 */
public abstract class SizedCollectionBase extends ConnectivityTracker {
}
