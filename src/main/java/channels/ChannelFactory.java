/*
 * Builds and sets up the result-alert notification channel. create makes a high-importance
 * channel, and configure adds a description, a red light, vibration and the default notification
 * sound. Both must run before the channel is registered, because these settings are fixed once
 * Android has the channel.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** The app's single notification channel ("Default_Channel_ID") for result alerts. */
@RequiresApi(Build.VERSION_CODES.O)
public final class ChannelFactory {
    private ChannelFactory() {}

    public static NotificationChannel create() {
        // IMPORTANCE_HIGH lets these alerts make a sound and appear as heads-up notifications.
        return new NotificationChannel("Default_Channel_ID", "Lottery results", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        channel.setDescription("Lottery result notifications");
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        // Sonification content with notification usage plays the sound on the notification volume
        // stream.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
    }
}
