// Stand-in for ExoPlayer 2 internals (not served here) (BinarySearchSeeker.TimestampSeeker).
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult searchForTimestamp(ExtractorSource input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
