// Stand-in for a decompiler-named library class: kotlinx-coroutines' Handler dispatcher (its handler), whose delayed tasks a cancel removes.
package unnamed;

import android.os.Handler;

public class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }
}
