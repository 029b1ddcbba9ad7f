// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated TrackGroup (b = length, f = formats; a format's s/t are width/height, b() its pixel count).
package C3;

public class d0_2 {
    public final int b;
    public final Format[] f;

    /**
     * An empty format list is accepted here, while ExoPlayer's TrackGroup rejects it with
     * IllegalArgumentException.
     */
    public d0_2(Format... formats) {
        f = formats;
        b = formats.length;
    }

    public static class Format {
        public int s = -1;
        public int t = -1;

        public int b() { return s == -1 || t == -1 ? -1 : s * t; }
    }
}
