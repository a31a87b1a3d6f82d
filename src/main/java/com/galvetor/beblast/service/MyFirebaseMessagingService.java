package com.galvetor.beblast.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import b.i.b.l;

import c.d.d.c0.g0;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.galvetor.beblast.Profile;
import com.galvetor.beblast.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Posts one notification per incoming notification message with its title and body. Tapping the
     * notification opens Profile.
     */
    @Override
    public void f(g0 remoteMessage) {

        Log.e("Android News App", "From: " + remoteMessage.a.getString("from"));
        // a data-only message has no notification to show
        if (remoteMessage.o() == null) {
            return;
        }
        // Log the notification body
        Log.e("Android News App", "Notification Message Body: " + remoteMessage.o().b);

        String title = remoteMessage.o().a;
        String messageBody = remoteMessage.o().b;

        Intent intent = new Intent(this, Profile.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets this pending intent be sent only once; Android 12 and later need it
        // to say whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        l notificationBuilder = new l(this, null);
        notificationBuilder.t.icon = R.drawable.ic_star;
        notificationBuilder.e(title);
        notificationBuilder.d(messageBody);
        notificationBuilder.c(true);
        notificationBuilder.g(defaultSoundUri);
        notificationBuilder.g = pendingIntent;

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The fixed ID 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
    }
}
