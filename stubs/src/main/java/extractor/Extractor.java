// Stand-in for ExoPlayer 2 internals (not served here) (Extractor).
package extractor;

import media.ExtractorOutput;

public interface Extractor {
    boolean sniff(ProbeInput input) throws java.io.IOException;

    void init(ExtractorOutput output);
}
