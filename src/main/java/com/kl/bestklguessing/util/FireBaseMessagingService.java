/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity when tapped. onMessageReceived takes the title and body from the notification
 * payload, with fixed fallbacks, and registers the channel on Android 8+. It then fills a
 * NotificationBuilder and its underlying Notification and posts the result under an ID taken from
 * the current time. onNewToken only logs; the token is neither stored nor sent anywhere.
 */
package com.kl.bestklguessing.util;

import channels.ChannelFactory;

import compat.NotificationBuilder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.R;

public class FireBaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @SuppressLint("MissingPermission")
    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "Notification Message Received");

        String title = null;
        String body = null;

        // Check if the message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }

        Log.d("MyFirebaseMsgService", "Notification Message TITLE: " + title);
        Log.d("MyFirebaseMsgService", "Notification Message BODY: " + body);
        Log.d("MyFirebaseMsgService", "Notification Message DATA: " + remoteMessage.getData());

        // The fallbacks mean the notification always has text, even when the payload lacks a title
        // or body.
        title = title != null ? title : "Default Title";
        body = body != null ? body : "Default Body";

        // Below API 26 notification channels do not exist, so the empty ID is kept there.
        String channelId = "";

        // Registration runs on every message; creating a channel whose ID already exists does not
        // create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelFactory.create();
            ChannelFactory.configure(channel);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            // The notification is posted to this ID, so it must name the channel registered above,
            // or Android 8+ will not show it.
            channelId = "Default_Channel_ID";
        }

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);

        Notification notification = notificationBuilder.notification;

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_notification);

        // decodeResource returns null when the resource cannot be decoded as a bitmap; in that
        // case no large icon is set.
        if (largeIcon != null) {
            notificationBuilder.largeIcon = IconCompat.createWithBitmap(
                    NotificationCompat.reduceLargeIconSize(notificationBuilder.context, largeIcon));
        }

        notification.icon = R.drawable.ic_notification;
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        notificationBuilder.contentText = NotificationBuilder.limitLength(body);
        // Auto-cancel removes the notification from the shade once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.sound = notificationSound;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT;

        Intent notificationIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity and brings it to the
        // front, instead of stacking another copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required when targeting Android 12+. FLAG_ONE_SHOT lets the intent
        // fire only once, so each notification gets its own request code, its notification ID.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        notificationBuilder.contentIntent = pendingIntent;

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService may return null; in that case nothing is posted.
        if (mNotificationManager != null) {
            // A notification with an ID already on screen replaces it. The ID keeps only the low
            // 32 bits of the millisecond clock, which wraps about every 49.7 days (2^32 ms), so
            // two messages in the same millisecond share an ID.
            mNotificationManager.notify(
                    notificationId,
                    notificationBuilder.build()
            );
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Nothing else is done with the token, so a rotated token is not passed to any server.
        Log.i("MyFirebaseMsgService", "New Token received");
    }

}
