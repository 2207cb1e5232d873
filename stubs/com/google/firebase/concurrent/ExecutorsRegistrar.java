// Stand-in for Firebase's shared executors (firebase-common 20.3+, not served): a = background, b = lite, c = blocking work, each made on first use (daemon threads).
package com.google.firebase.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.function.Supplier;

import kotlin.Lazy;

public final class ExecutorsRegistrar {
    /**
     * Every thread here shares one name and the default priority, whereas Firebase's own executors
     * name each thread by pool and number and set its priority.
     */
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Executor");
        thread.setDaemon(true);
        return thread;
    };
    public static final ExecutorLazy a = new ExecutorLazy(() -> Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), DAEMON));
    public static final ExecutorLazy b = new ExecutorLazy(() -> Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() / 2), DAEMON));
    public static final ExecutorLazy c = new ExecutorLazy(() -> Executors.newCachedThreadPool(DAEMON));

    private ExecutorsRegistrar() {
    }

    /** An executor made on first use. */
    public static final class ExecutorLazy implements Lazy<ExecutorService> {
        private final Supplier<ExecutorService> factory;
        private volatile ExecutorService value;

        ExecutorLazy(Supplier<ExecutorService> factory) {
            this.factory = factory;
        }

        public ExecutorService get() {
            return getValue();
        }

        @Override
        public ExecutorService getValue() {
            if (value == null) {
                synchronized (this) {
                    if (value == null) {
                        value = factory.get();
                    }
                }
            }
            return value;
        }

        @Override
        public boolean isInitialized() {
            return value != null;
        }
    }
}
