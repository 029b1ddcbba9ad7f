// Stand-in for ExoPlayer 2 internals (not served here) (TsExtractor's PMT reader for one program).
package mediautil;

import transport.StreamExtractor;

public class ProgramMapReader {
    public final StreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(StreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
