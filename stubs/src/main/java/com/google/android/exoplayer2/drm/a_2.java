// Stand-in for ExoPlayer 2 internals (not served here): the obfuscated DrmSessionManager.
package com.google.android.exoplayer2.drm;

public interface a_2 {
}
