/*
 * Feeds two messages straight into FireBaseMessagingService.onMessageReceived, one with a
 * notification part and one with none. It then reads the posted notifications back from
 * Robolectric's NotificationManager to check their channel, texts, auto-cancel flag and the
 * activity their tap intent opens.
 */
package com.kl.bestklguessing.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.kl.bestklguessing.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A received push message posts a notification whose tap opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class FireBaseMessagingServiceTest {

    /**
     * Returns the first posted notification with that title; get() throws NoSuchElementException
     * if none matches, which fails the test.
     */
    private static Notification titled(List<Notification> posted, String title) {
        // contentEquals is used because the shadow's content title is a CharSequence, not a
        // String.
        return posted.stream().filter(n -> title.contentEquals(shadowOf(n).getContentTitle())).findFirst().get();
    }

    @Test
    public void aMessageIsPostedOnTheDefaultChannelAndOpensTheApp() throws Exception {
        FireBaseMessagingService service = Robolectric.setupService(FireBaseMessagingService.class);
        Bundle payload = new Bundle();
        // Setting "gcm.n.e" to "1" marks the payload as a notification message, so the title and
        // body keys below are read as its notification part.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Kerala result");
        payload.putString("gcm.n.body", "Published now");
        service.onMessageReceived(new RemoteMessage(payload));
        Thread.sleep(2); // the notification id is the current time
        // With no title or body present, the service falls back to "Default Title" and "Default
        // Body", as the asserts below show.
        service.onMessageReceived(new RemoteMessage(new Bundle())); // data only

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two notifications means the two ids differed; with equal ids the second would replace
        // the first and the count would be 1.
        assertEquals(2, posted.size());
        Notification first = titled(posted, "Kerala result"), dataOnly = titled(posted, "Default Title");
        assertEquals("Default_Channel_ID", first.getChannelId());
        assertEquals("Published now", shadowOf(first).getContentText().toString());
        assertEquals("Default Body", shadowOf(dataOnly).getContentText().toString());
        // Masks out every other flag so that only auto-cancel is compared.
        assertEquals(Notification.FLAG_AUTO_CANCEL, first.flags & Notification.FLAG_AUTO_CANCEL);
        Intent tap = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Lottery results", manager.getNotificationChannel("Default_Channel_ID").getName().toString());
        // Each notification opens the app once, whichever is tapped first.
        first.contentIntent.send();
        // The test fails if either send() throws, for example with
        // PendingIntent.CanceledException.
        dataOnly.contentIntent.send();
    }
}
