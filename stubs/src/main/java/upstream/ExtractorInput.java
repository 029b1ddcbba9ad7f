// Stand-in for ExoPlayer 2 internals (not served here).
package upstream;

public interface ExtractorInput {
}
