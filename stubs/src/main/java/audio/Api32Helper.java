// Stand-in for ExoPlayer 2 internals (not served here): API 32 audio attributes helper.
package audio;

import android.media.AudioAttributes;

public final class Api32Helper {
    public static void apply(AudioAttributes.Builder builder, int spatialBehavior) { builder.setSpatializationBehavior(spatialBehavior); }
}
