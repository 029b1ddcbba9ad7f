// Stand-in for ExoPlayer 2 internals (not served here) (ExtractorInput as the seeker reads it).
package extractor;

import java.io.IOException;

public interface ExtractorSource {
    long getPosition();

    long getLength();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
