// Stand-in for ExoPlayer 2 internals (not served here) (the ExtractorOutput a section reader is given).
package extractor;

public interface ExtractorOutput {
}
