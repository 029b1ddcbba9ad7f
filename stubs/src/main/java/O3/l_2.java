// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated TextTrackInfo.
package O3;

import C3.d0_2;

public class l_2 {
    public final int rendererIndex, trackIndex, formatSupport;
    public final d0_2 trackGroup;
    public final h_2 parameters;
    public final String selectedAudioLanguage;

    /**
     * Only stores the arguments; ExoPlayer's TextTrackInfo also scores the format here.
     */
    public l_2(int rendererIndex, d0_2 trackGroup, int trackIndex, h_2 parameters, int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
