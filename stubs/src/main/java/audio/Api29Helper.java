// Stand-in for ExoPlayer 2 internals (not served here): API 29 audio attributes helper.
package audio;

import android.media.AudioAttributes;

public final class Api29Helper {
    public static void apply(AudioAttributes.Builder builder, int capturePolicy) { builder.setAllowedCapturePolicy(capturePolicy); }
}
