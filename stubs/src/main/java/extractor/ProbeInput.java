// Stand-in for ExoPlayer 2 internals (not served here) (DefaultExtractorInput used for sniffing).
package extractor;

import upstream.ExtractorInput;

public class ProbeInput {
    public final ExtractorInput input;
    public long position;
    public long length;
    public int peekPosition;

    public ProbeInput(ExtractorInput input, long position, long length) {
        this.input = input;
        this.position = position;
        this.length = length;
    }
}
