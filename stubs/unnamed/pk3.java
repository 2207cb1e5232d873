// Stand-in for a decompiler-named library class: NotificationManagerCompat's side channel; b takes an mk3 task and posts it through NotificationManagerCompat.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

public class pk3 {
    public final Handler b;

    public pk3(Context context) {
        final Context appContext = context.getApplicationContext();
        this.b = new Handler(Looper.getMainLooper(), message -> {
            mk3 task = (mk3) message.obj;
            NotificationManagerCompat.from(appContext).notify(task.tag, task.id, task.notification);
            return true;
        });
    }
}
