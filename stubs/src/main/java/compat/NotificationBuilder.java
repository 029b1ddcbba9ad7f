// Stand-in for NotificationCompat.Builder with the field access callers use (its fields are package-private); builds through the real one.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * build() passes on only icon, title, text, priority, content intent, sound, time, large icon,
 * flags and audio fields; other fields set on notification are dropped.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public IconCompat largeIcon;
    public CharSequence contentTitle, contentText;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence cs) {
        return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
    }

    public Notification build() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
                .setPriority(priority).setContentIntent(contentIntent).setSound(notification.sound).setWhen(notification.when);
        if (largeIcon != null) b.setLargeIcon(largeIcon.toIcon(context));
        Notification n = b.build();
        n.flags |= notification.flags;
        n.audioStreamType = notification.audioStreamType;
        n.audioAttributes = notification.audioAttributes;
        return n;
    }
}
