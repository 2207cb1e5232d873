/*
 * Turns each incoming Firebase message into a local notification. The data map is built once from
 * the message bundle's string extras and cached on the message, and a blank title or body falls
 * back to the notification payload. After a check on the body, it makes sure the channel exists
 * and looks up local receivers for an INTENT_GET_NOTIF broadcast carrying the badge. It then
 * builds a notification that opens SplashScreenActivity with the message ids, or a VIEW intent for
 * a www link in the body, and stops when the POST_NOTIFICATIONS check returns nonzero.
 */
package am.ardshin.mobile.modern.firebase;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.ui.activity.SplashScreenActivity;
import am.ardshin.mobile.modern.util.NotificationID;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.fj3;
import unnamed.gy2;
import unnamed.je4;
import unnamed.kk3;
import unnamed.lk3;
import unnamed.mk3;
import unnamed.n14;
import unnamed.pk3;
import unnamed.qk3;
import kotlin.text.StringsKt;
import unnamed.tq0;

public final class FCMListenerService extends FirebaseMessagingService {
    /**
     * Token refreshes are ignored: the override has an empty body, so the new token is not stored.
     */
    @Override
    public final void d(String token) {
    }

    @Override
    public final void c(n14 message) {
        // Stays empty when the body has no www address, which later selects the splash-screen
        // intent over a VIEW intent.
        String link;
        // Builds the data map only once and caches it in message.m; entries whose values are not
        // Strings are skipped.
        if (message.m == null) {
            Bundle bundle = message.b;
            ArrayMap data = new ArrayMap(0);
            for (String key : bundle.keySet()) {
                Object entry = bundle.get(key);
                if (entry instanceof String) {
                    String value = (String) entry;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, value);
                    }
                }
            }
            message.m = data;
        }
        Map<String, String> copy = new HashMap(message.m);
        Bundle messageBundle = message.b;
        // Prefers google.message_id and falls back to message_id; both may be null, and that null
        // is then passed on as an extra.
        String fcmMessageId = messageBundle.getString("google.message_id");
        if (fcmMessageId == null) {
            fcmMessageId = messageBundle.getString("message_id");
        }
        String title = (String) ((HashMap) copy).get("title");
        String body = (String) ((HashMap) copy).get("body");
        String id = (String) ((HashMap) copy).get("id");
        String page = (String) ((HashMap) copy).get("page");
        String objectId = (String) ((HashMap) copy).get("objectId");
        String badge = (String) ((HashMap) copy).get("badge");
        // Fall back to the notification payload when the data payload has no title or body
        if (title == null || title.equals("")) {
            Bundle notificationBundle = message.b;
            // The notification payload is built only when fj3.T returns true, then cached in
            // message.n and shared with the body fallback below, so it is created at most once.
            if (message.n == null && fj3.T(notificationBundle)) {
                message.n = new tq0(new fj3(notificationBundle));
            }
            tq0 remoteNotification = message.n;
            if (remoteNotification != null) {
                title = remoteNotification.b;
            } else {
                title = null;
            }
        }
        if (body == null || body.equals("")) {
            Bundle notificationBundle = message.b;
            if (message.n == null && fj3.T(notificationBundle)) {
                message.n = new tq0(new fj3(notificationBundle));
            }
            tq0 remoteNotification = message.n;
            if (remoteNotification != null) {
                body = remoteNotification.c;
            } else {
                body = null;
            }
        }
        Log.e("GARAPP", "FCM");
        // A notification is built only when the body is null or empty, or when StringsKt.startsWith returns false
        // for it with D8WLT; otherwise the method ends without posting anything.
        if (body == null || body.length() <= 0 || !StringsKt.startsWith(body, "D8WLT", false)) {
            // Channels exist only from API 26 on; the channel with id 172394 is created once and
            // reused for later messages.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelName = "MAIN";
                String channelDescription = "ExampleApp bank notifications";
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if ((notificationManager != null ? notificationManager.getNotificationChannel("172394") : null) == null) {
                    NotificationChannel notificationChannel = new NotificationChannel("172394", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setDescription(channelDescription);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
            }
            // A "www" address in the body becomes the notification's https link
            if (body != null && StringsKt.contains(body, "www", false)) {
                int start = StringsKt.indexOf(body, "www", 0, false);
                int end = StringsKt.indexOf(body, " ", start, true);
                if (end == -1) {
                    end = body.length();
                }
                link = "https://".concat(body.substring(start, end));
            } else {
                link = "";
            }
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The flag set depends on whether the main activity is already running; the chosen
            // value is added to the splash intent below.
            int activityFlags = App.isMainActivityRunning ? Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP : Intent.FLAG_ACTIVITY_CLEAR_TOP;
            Intent intent = new Intent("INTENT_GET_NOTIF");
            intent.setPackage(getPackageName());
            intent.putExtra("badge", badge);
            je4 broadcastManager;
            // Lazily creates the shared je4 instance under the je4.r lock, so concurrent messages
            // get the same one.
            synchronized (je4.r) {
                broadcastManager = je4.s;
                if (broadcastManager == null) {
                    broadcastManager = new je4(getApplicationContext());
                    je4.s = broadcastManager;
                }
            }
            synchronized ((HashMap) broadcastManager.n) {
                intent.getAction();
                String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(((Context) broadcastManager.m).getContentResolver());
                intent.getData();
                String scheme = intent.getScheme();
                intent.getCategories();
                boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                if (debug) {
                    Log.v("LocalBroadcastManager", "Resolving type " + resolveTypeIfNeeded + " scheme " + scheme + " of intent " + intent);
                }
                // Receivers are looked up by action in broadcastManager.o; when none are
                // registered, nothing is delivered and the method goes on.
                ArrayList actions = (ArrayList) ((HashMap) broadcastManager.o).get(intent.getAction());
                if (actions != null) {
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Action list: " + actions);
                    }
                    // Any registered receiver for this action ends in an exception
                    if (actions.size() > 0) {
                        if (actions.get(0) != null) {
                            throw new ClassCastException();
                        }
                        if (debug) {
                            throw null;
                        }
                        throw null;
                    }
                }
            }
            // The lookup above reads the decompiled manager's own tables, which no receiver joins;
            // the served LocalBroadcastManager, where the app's receiver registers, delivers it.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            Context applicationContext = getApplicationContext();
            Intent intent2 = new Intent(applicationContext, SplashScreenActivity.class);
            intent2.addFlags(activityFlags);
            // These extras carry the data payload's id, page and objectId plus the FCM message id,
            // and any of them may be null.
            intent2.putExtra("PENDING_MESSAGE_ID", id);
            intent2.putExtra("PENDING_PAGE_ID", page);
            intent2.putExtra("PENDING_CONTRACT_ID", objectId);
            intent2.putExtra("PENDING_FCM_MESSAGE_ID", fcmMessageId);
            intent2.putExtra("PENDING_NOTIFS", true);
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            String channelId = "172394";
            lk3 builder = new lk3(this, channelId);
            builder.s.icon = R.mipmap.c_icon_1d;
            // A null title gets a fixed default name, and a null body becomes an empty string for
            // the collapsed text.
            if (title != null) {
                CharSequence charSequence = lk3.b(title);
                builder.e = charSequence;
            } else {
                String defaultTitle = "ExampleFinance";
                builder.e = lk3.b(defaultTitle);
            }
            builder.f = lk3.b(body == null ? "" : body);
            kk3 style = new kk3(4);
            style.n = lk3.b(body);
            builder.e(style);
            builder.j = 0;
            builder.c(true);
            // Sound and audio attributes are written straight onto the builder's underlying
            // Notification before it is built.
            Notification baseNotification = builder.s;
            baseNotification.sound = defaultUri;
            baseNotification.audioStreamType = -1;
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
            attributesBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            baseNotification.audioAttributes = attributesBuilder.build();
            // A link found in the body takes precedence: a tap then opens it in a VIEW intent
            // instead of the splash screen.
            if (link.equals("")) {
                builder.g = activity;
            } else {
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent("android.intent.action.VIEW", Uri.parse(link)), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                builder.g = pendingIntent;
            }
            qk3 manager = new qk3(this);
            // When the permission check returns nonzero, nothing is shown, though the channel and
            // broadcast steps above have already run.
            if (gy2.d(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            int notificationId = NotificationID.INSTANCE.getID();
            String packageName = getPackageName();
            Notification notification = builder.a();
            BaseBundle baseBundle = notification.extras;
            // When the built notification's extras ask for the side channel, the task is queued to
            // the shared pk3 handler instead of being posted.
            if (baseBundle != null && baseBundle.getBoolean("android.support.useSideChannel")) {
                mk3 task = new mk3(packageName, notificationId, notification);
                synchronized (qk3.e) {
                    pk3 sideChannel = qk3.f;
                    // The pk3 instance is created once under the qk3.e lock and kept in qk3.f for
                    // all later messages.
                    if (sideChannel == null) {
                        Context applicationContext2 = getApplicationContext();
                        sideChannel = new pk3(applicationContext2);
                        qk3.f = sideChannel;
                    }
                    sideChannel.b.obtainMessage(0, task).sendToTarget();
                }
                // After the task is queued to the side channel, any notification already shown
                // under this id is cancelled and the method returns.
                manager.a.cancel((String) null, notificationId);
                return;
            }
            // On the normal path it posts with a null tag, so notifications are told apart only by
            // their numeric id.
            manager.a.notify((String) null, notificationId, notification);
        }
    }
}
