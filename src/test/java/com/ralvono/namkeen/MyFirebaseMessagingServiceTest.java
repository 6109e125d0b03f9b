/*
 * Drives the push-message service directly under Robolectric and checks what it leaves in the
 * Android framework. A data-only message must produce exactly one notification on "admin_channel"
 * whose tap opens MainActivity with the "notification" extra set. A new token must end in a
 * subscribe entry in the topic queue that Firebase Messaging keeps in shared preferences.
 */
package com.ralvono.namkeen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.ralvono.namkeen.Firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push messages, handed to the service by Robolectric as the host. */
public class MyFirebaseMessagingServiceTest extends AppTest {
    /**
     * Both tests read from the same Robolectric application that the service posts its
     * notification into and writes its preferences under.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aDataMessageBecomesANotificationThatOpensMainActivity() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Only data fields are set, with no notification payload, so the title and text can only
        // come from the service reading "title" and "message" itself.
        service.onMessageReceived(new RemoteMessage.Builder("100000000000@fcm.googleapis.com")
                .addData("title", "New scheme").addData("message", "Sev at 10% off").build());
        // The shadow NotificationManager keeps every posted notification, so a size of 1 also
        // shows that one message posts exactly one notification.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("admin_channel", notification.getChannelId());
        assertEquals("New scheme", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sev at 10% off", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent, and its shadow hands back the wrapped Intent,
        // which is how the target class and the extra are read.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("notification", false));
    }

    @Test
    public void aNewTokenSubscribesToTheTopic() {
        // FirebaseInitProvider is what creates the default FirebaseApp, so it is set up before the
        // service reaches Firebase Messaging.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token");
        SharedPreferences pending = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // The queue is a single string, so the test looks for the subscribe entry inside it
        // through waitFor rather than with one assert.
        waitFor(() -> pending.getString("topic_operation_queue", "").contains("S!userABC"));
    }
}
