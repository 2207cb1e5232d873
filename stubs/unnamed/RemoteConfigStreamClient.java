// Stand-in for a decompiler-named Firebase Remote Config class (not served): the real-time update stream's connection state; this host has no backend, so a connection is never made and errors go to the log.
package unnamed;

import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Holds the state of a real-time config stream that never connects: createListener's listener only
 * logs that updates are unavailable, and notifyError only logs. recordFailure stores the failure
 * time and lowers retriesRemaining from 8, never below zero, and retryConnection only clears
 * connecting.
 */
public class RemoteConfigStreamClient {
    /** Reads the stream of an open connection. */
    public interface StreamListener {
        void listen();
    }

    public final Clock clock = DefaultClock.getInstance();
    public final RemoteConfigStorage storage;
    public final String namespace;
    public HttpURLConnection connection;
    public StreamListener listener;
    public int retriesRemaining = 8;
    public boolean suspended;
    public boolean connecting;
    public Date lastFailure;

    public RemoteConfigStreamClient(RemoteConfigStorage storage, String namespace) {
        this.storage = storage;
        this.namespace = namespace;
    }

    public static boolean isRetryableCode(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = errorStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public String buildUrl(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/" + namespace + ":streamFetchInvalidations";
    }

    public void setRequestHeaders(HttpURLConnection connection, String installationId, String authToken) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setDoOutput(true);
    }

    public StreamListener createListener(HttpURLConnection connection) {
        return () -> Log.d("FirebaseRemoteConfig", "Real-time updates are not available on this host");
    }

    public void closeStreams(InputStream inputStream, InputStream errorStream) {
        for (InputStream stream : new InputStream[]{inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public synchronized void recordFailure(Date when) {
        lastFailure = when;
        retriesRemaining = Math.max(0, retriesRemaining - 1);
    }

    public void notifyError(FirebaseRemoteConfigException error) {
        Log.e("FirebaseRemoteConfig", "Real-time config update stream failed", error);
    }

    public synchronized void retryConnection() {
        connecting = false;
    }
}
