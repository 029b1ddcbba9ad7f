// Stand-in for NotificationCompat's hidden AudioAttributes.Builder helpers; delegates to the platform builder.
package compat;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static AudioAttributes.Builder createBuilder() { return new AudioAttributes.Builder(); }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder b, int type) { return b.setContentType(type); }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder b, int usage) { return b.setUsage(usage); }

    public static AudioAttributes build(AudioAttributes.Builder b) { return b.build(); }
}
