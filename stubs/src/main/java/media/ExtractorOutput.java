// Stand-in for ExoPlayer 2 internals (not served here).
package media;

public interface ExtractorOutput {
}
