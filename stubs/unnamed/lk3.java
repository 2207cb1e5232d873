// Stand-in for a decompiler-named library class: NotificationCompat.Builder with the fields the caller writes (e title, f text, g content intent, j priority, s the base notification).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class lk3 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    private NotificationCompat.Style style;

    public lk3(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setStyle */
    public void e(NotificationCompat.Style style) {
        this.style = style;
    }

    /** setAutoCancel */
    public void c(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    /** build, from the fields set above */
    public Notification a() {
        setSmallIcon(s.icon);
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(j);
        if (style instanceof kk3) {
            ((kk3) style).bigText(((kk3) style).n);
        }
        if (style != null) {
            setStyle(style);
        }
        Notification notification = build();
        notification.sound = s.sound;
        notification.audioStreamType = s.audioStreamType;
        notification.audioAttributes = s.audioAttributes;
        return notification;
    }
}
