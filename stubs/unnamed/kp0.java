// Stand-in for a decompiler-named library class: androidx DefaultTaskExecutor (g = lock, h = main-thread handler, f = async handler for a looper).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class kp0 {
    public final Object g = new Object();
    public volatile Handler h;

    public static Handler f(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
