// Stand-in for ExoPlayer 2 internals (not served here) (BinarySearchSeeker.TimestampSeeker).
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult seekPosition(ExtractorSource input, long targetTimestamp) throws IOException;

    void appendPadding();
}
