// Stand-in for Firebase Performance's OkHttp hook (not served): a finished call's timing would be sent from here; this host sends nothing.
package com.google.firebase.perf.network;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void a(Object response, Object metrics, long startTimeMicros, long endTimeMicros) {
    }
}
