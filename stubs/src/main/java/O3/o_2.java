// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated VideoTrackInfo.
package O3;

import C3.d0_2;

public class o_2 {
    public final int rendererIndex, trackIndex, formatSupport, mixedMimeTypeAdaptationSupports;
    public final d0_2 trackGroup;
    public final h_2 parameters;
    public final boolean isWithinMaxConstraints;

    /**
     * Stores withinMax as given; ExoPlayer's VideoTrackInfo derives this flag from the format.
     */
    public o_2(int rendererIndex, d0_2 trackGroup, int trackIndex, h_2 parameters, int formatSupport, int mixedSupports, boolean withinMax) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeAdaptationSupports = mixedSupports;
        this.isWithinMaxConstraints = withinMax;
    }
}
