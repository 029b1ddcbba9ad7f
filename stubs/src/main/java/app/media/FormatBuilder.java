// Stand-in for ExoPlayer 2 internals (not served here) (Format.Builder, the caption fields).
package app.media;

import java.util.List;

public class FormatBuilder {
    public String mimeType;
    public String language;
    public int channel;
    public List<?> initData;
}
