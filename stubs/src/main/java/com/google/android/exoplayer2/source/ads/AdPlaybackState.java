// Stand-in for ExoPlayer 2 internals (not served here) (AdPlaybackState; k..n are its obfuscated Bundle keys).
package com.google.android.exoplayer2.source.ads;

import app.ads.AdGroup;
import app.bundle.BundleResult;

public class AdPlaybackState implements BundleResult {
    public static final String k = "1";
    public static final String l = "2";
    public static final String m = "3";
    public static final String n = "4";
    public final Object adsId;
    public final AdGroup[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
