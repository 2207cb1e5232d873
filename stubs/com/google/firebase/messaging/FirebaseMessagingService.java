// Stand-in for Firebase Cloud Messaging's service (the served firebase-messaging has other member names and needs Google Play services): a message intent started on it goes to c(message), a new token to d(token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.n14;

public class FirebaseMessagingService extends Service {
    /** Action of an intent that carries a message: its extras are the message's data and notification keys. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Action of an intent that carries a new registration token in the extra "token". */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** Handles one intent: a new token goes to d, anything else is a message and goes to c. */
    public void a(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            d(intent.getStringExtra("token"));
            return;
        }
        Bundle extras = intent.getExtras();
        c(new n14(extras != null ? extras : new Bundle()));
    }

    /** A message arrived. */
    public void c(n14 message) {
    }

    /** The registration token changed. */
    public void d(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            a(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
