/*
 * Runnable whose index 0 case loads the EmojiManager singleton inside a trace section; any other
 * index does nothing.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

public final class EmojiInitTask implements Runnable {

    public final int index;

    public EmojiInitTask(int index) {
        this.index = index;
    }

    private void noopSecond() {
    }

    private void noopFirst() {
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                try {
                    // reading the field makes sure the tracing support class is initialized
                    Method traceMethod = TraceSupport.traceMethod;
                    // The endSection call in the finally block pairs with this begin even if
                    // loading throws, so trace sections stay balanced.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped while no instance exists, since get() is reached only
                    // after this null check.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                break;
            default:
        }
    }
}
