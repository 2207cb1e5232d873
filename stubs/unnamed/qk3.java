// Stand-in for a decompiler-named library class: NotificationManagerCompat (a = the system NotificationManager, e/f = the side-channel lock and handler).
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public class qk3 {
    public static final Object e = new Object();
    public static pk3 f;

    public final NotificationManager a;

    public qk3(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
