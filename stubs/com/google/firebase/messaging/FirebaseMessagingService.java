// Stand-in for FirebaseMessagingService: a plain Service the app overrides f(..) on.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // onMessageReceived
    public void f(c.d.d.c0.g0 message) {
    }
}
