// Stand-in for a decompiler-named library class: NotificationManagerCompat's notify task (package, id, notification).
package unnamed;

import android.app.Notification;

public class mk3 {
    public final String packageName;
    public final int id;
    public final String tag = null;
    public final Notification notification;

    public mk3(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
