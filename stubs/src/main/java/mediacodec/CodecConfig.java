// Stand-in for ExoPlayer 2 internals (not served here) (MediaCodecAdapter.Configuration).
package mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecConfig {
    public CodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;

    public static class CodecInfo {
        public String name;
    }
}
