// Stand-in for ExoPlayer 2 internals (not served here) (Bundleable: an object restored from a Bundle).
package app.bundle;

public interface BundleResult {
}
