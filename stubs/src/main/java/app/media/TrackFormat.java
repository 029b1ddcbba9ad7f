// Stand-in for ExoPlayer 2 internals (not served here) (Format).
package app.media;

import java.util.List;

public class TrackFormat {
    public final String mimeType;
    public final String language;
    public final int channel;
    public final List<?> initData;

    public TrackFormat(FormatBuilder b) {
        mimeType = b.mimeType;
        language = b.language;
        channel = b.channel;
        initData = b.initData;
    }
}
