/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and keeps the
 * app subscribed to a messaging topic. onMessageReceived reads title and message from the data
 * payload and makes sure the notification channel exists on Android 8.0 and later. It then posts a
 * notification that opens MainActivity with a notification flag. onNewToken runs whenever the
 * registration token changes and subscribes to the topic again.
 */
package com.ralvono.namkeen.Firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvono.namkeen.MainActivity;
import com.ralvono.namkeen.R;

import java.util.Random;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {
    /**
     * Topic that onNewToken subscribes to.
     */
    private static final String SUBSCRIBE_TO = "userABC";
    /**
     * Shared by the builder and setupChannels; on API 26 and later, notifications posted to this
     * id appear only once the channel exists.
     */
    private final String ADMIN_CHANNEL_ID ="admin_channel";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Intent openbillWindow=new Intent(this, MainActivity.class);
        openbillWindow.putExtra("notification", true);
        NotificationManager notificationManager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Random id in 0 to 2999, so successive messages usually appear as separate notifications.
        // A repeated id replaces the earlier notification.
        int notificationID=new Random().nextInt(3000);
        // Channels exist only from API 26. Creating a channel with an existing id does not add a
        // second one, so calling this for every message keeps a single channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            setupChannels(notificationManager);
        }
        // If MainActivity is already in the task, the activities above it are cleared so it comes
        // to the front.
        openbillWindow.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and the same intent are used for every message, so all notifications
        // share one PendingIntent. FLAG_IMMUTABLE is required when targeting API 31 and later.
        PendingIntent openbillpendingintent = PendingIntent.getActivity(this,0,openbillWindow,PendingIntent.FLAG_IMMUTABLE);

        // Title and message come from the data map; a missing key gives null.
        Log.d("dkbujtri", "onMessageReceived: "+remoteMessage.getData().get("title")+" ----> "+remoteMessage.getData().get("message"));

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.down_arrow);
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Before API 26 the channel id is ignored and these builder settings control sound.
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                .setSmallIcon(R.drawable.down_arrow)
                .setLargeIcon(largeIcon)
               .setContentTitle(remoteMessage.getData().get("title"))
                .setContentText(remoteMessage.getData().get("message"))
                .setAutoCancel(true)
                .setSound(notificationSoundUri)
                .setContentIntent(openbillpendingintent);

        notificationManager.notify(notificationID, notificationBuilder.build());
    }

    private void setupChannels(NotificationManager notificationManager){
        CharSequence adminChannelName = "New notification";
        String adminChannelDescription = "Device to devie notification";

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationChannel adminChannel;
        adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_HIGH);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        // On API 26 and later the channel's sound and importance take precedence over the
        // builder's settings.
        adminChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The token is read here only to log whether one is present.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // The subscription is repeated on each new token. Success is only logged, and a failure
        // has no listener.
        FirebaseMessaging.getInstance().subscribeToTopic(SUBSCRIBE_TO)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("subscribe", "aasa");
                    }
                });
        Log.d("token", "onTokenRefresh completed, token present: " + (refreshedToken != null));
    }
}
