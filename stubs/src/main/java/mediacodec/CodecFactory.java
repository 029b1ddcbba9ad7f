// Stand-in for ExoPlayer 2 internals (not served here) (MediaCodecAdapter.Factory).
package mediacodec;

import java.io.IOException;

import codec.AsyncCodecAdapter;

public interface CodecFactory {
    AsyncCodecAdapter createCodec(CodecConfig config) throws IOException;
}
