// Stand-in for Firebase Cloud Messaging (the served library needs Google Play services and a Firebase project): gives this install a registration token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The token, made on first use: it stays the same for the life of the process. */
    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    public Task<String> getToken() {
        return Tasks.forResult(a());
    }
}
