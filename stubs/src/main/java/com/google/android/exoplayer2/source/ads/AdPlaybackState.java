// Stand-in for ExoPlayer 2 internals (not served here) (AdPlaybackState and its AdGroup; k..n are its obfuscated Bundle keys).
package com.google.android.exoplayer2.source.ads;

import android.net.Uri;

import app.bundle.BundleResult;
import app.bundle.Bundleable;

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

    public static class AdGroup implements BundleResult {
        public static final String KEY_TIME_US = "0";
        public static final String KEY_COUNT = "1";
        public static final String KEY_URIS = "2";
        public static final String KEY_STATES = "3";
        public static final String KEY_DURATIONS_US = "4";
        public static final String KEY_OFFSET_US = "5";
        public static final String KEY_IS_PLACEHOLDER = "6";
        public static final String KEY_STATE = "7";
        /**
         * This creator always gives an empty uris array and ignores KEY_URIS, whereas ExoPlayer
         * restores the URIs from the bundle.
         */
        public static final Bundleable CREATOR = b -> new AdGroup(b.getLong(KEY_TIME_US), b.getInt(KEY_COUNT), b.getInt(KEY_STATE),
                b.getIntArray(KEY_STATES), new Uri[0], b.getLongArray(KEY_DURATIONS_US), b.getLong(KEY_OFFSET_US), b.getBoolean(KEY_IS_PLACEHOLDER));
        public final long timeUs;
        public final int count;
        public final int state;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isPlaceholder;

        /**
         * ExoPlayer's AdGroup constructor requires states and uris of equal length; this one
         * checks nothing.
         */
        public AdGroup(long timeUs, int count, int state, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isPlaceholder) {
            this.timeUs = timeUs;
            this.count = count;
            this.state = state;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isPlaceholder = isPlaceholder;
        }
    }
}
