// Stand-in for Cloud Firestore's IndexBackfiller timing as the renamed build names it (not served here).
package indexing;

public final class IndexSettings {
    public static final long startDelay = 15_000;
}
