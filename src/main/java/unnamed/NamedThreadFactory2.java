/*
 * Thread factory that wraps each task in a TaskDispatcher, creates the thread through the platform
 * default factory and names it from a fixed prefix plus a running counter. The counter is an
 * AtomicLong, so concurrent callers still get distinct numbers.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadNumber = new AtomicLong();

    public NamedThreadFactory2(String token, int threadPriority, StrictMode.ThreadPolicy policy) {
        namePrefix = token;
        priority = threadPriority;
        threadPolicy = policy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The thread runs the TaskDispatcher wrapper, not the raw runnable. The wrapper receives
        // the constant 10, this factory and the task.
        Runnable wrappedRunnable = new TaskDispatcher(10, this, r);
        Thread thread = DEFAULT_FACTORY.newThread(wrappedRunnable);
        Locale locale = Locale.ROOT;
        // getAndIncrement starts at 0, so the first thread is named prefix + " Thread #0" and the
        // next one "#1".
        long value = threadNumber.getAndIncrement();
        thread.setName(namePrefix + " Thread #" + value);
        return thread;
    }
}
