/*
 * A continuation that runs its resumes under its own coroutine context's thread-context values. It
 * can also hold one saved context and value pair in a ThreadLocal, to be put back on the current
 * thread later. The constructor saves that pair when the continuation's interceptor is not a
 * DispatcherBase. afterResume and clearState restore and drop the pair before anything else
 * happens. afterResume then installs the delegate's context for resumeWith and puts back the
 * previous values afterwards.
 */
package unnamed;

import androidx.core.os.BundleKt;

public final class ThreadLocalCoroutineContext extends ResumableContinuation {

    public final ThreadLocal threadLocalState = new ThreadLocal();
    /**
     * Set on the first save and never cleared. Once set, every restore has to check the
     * ThreadLocal on the current thread.
     */
    private volatile boolean threadLocalIsSet;

    @Override
    public final void clearState() {
        restoreSavedContext();
    }

    /**
     * The ThreadLocal is always cleared. The result is false only when a pair was saved at some
     * point but none is present on this thread now.
     */
    public final boolean clearThreadContext() {
        final boolean wasRemoved = threadLocalIsSet && threadLocalState.get() == null;

        threadLocalState.remove();
        return !wasRemoved;
    }

    public final void restoreSavedContext() {
        if (threadLocalIsSet) {
            final ValuePair pair = (ValuePair) threadLocalState.get();
            // The ThreadLocal is cleared even when it held no pair, so a later restore on this
            // thread does nothing.
            if (pair != null) {
                BundleKt.restoreThreadContext((CoroutineContextSet) pair.first, pair.second);
            }

            threadLocalState.remove();
        }
    }

    public final void saveThreadContext(CoroutineContextSet coroutineContext, Object oldValue) {
        threadLocalIsSet = true;
        threadLocalState.set(new ValuePair(coroutineContext, oldValue));
    }

    @Override
    public final void afterResume(Object result) {
        // The saved pair is restored and cleared before the delegate's context is installed, so
        // the two sets of thread values do not overlap.
        restoreSavedContext();

        final Object state = CommonUtils.toState(result);
        final CoroutineContinuation delegate = continuation;
        final CoroutineContextSet coroutineContext = delegate.getContext();
        final Object oldValue = BundleKt.updateThreadContext(coroutineContext, null);
        // Only when the update actually changed thread values does the continuation ask for an
        // instance to coordinate with. If that instance's clearThreadContext returns false, the
        // restore below is skipped.
        final ThreadLocalCoroutineContext wasRemoved = oldValue != BundleKt.noThreadElements
                ? Dependency.updateUndispatchedCompletion(delegate, coroutineContext, oldValue)
                : null;

        try {
            delegate.resumeWith(state);
        } finally {
            if (wasRemoved == null || wasRemoved.clearThreadContext()) {
                BundleKt.restoreThreadContext(coroutineContext, oldValue);
            }
        }
    }

    public ThreadLocalCoroutineContext(CoroutineContinuation uCont, CoroutineContextSet context) {
        // EmptyContextElement is added to the context only when the context does not already
        // contain one.
        super(uCont, context.get(EmptyContextElement.INSTANCE) == null ? context.plus(EmptyContextElement.INSTANCE) : context);

        // The update is undone right away, but its returned value is kept. That value is saved
        // with the context, so it can be put back later through restoreSavedContext.
        if (!(uCont.getContext().get(MultiTypeHandler.interceptorKey) instanceof DispatcherBase)) {
            final Object value = BundleKt.updateThreadContext(context, null);

            BundleKt.restoreThreadContext(context, value);
            saveThreadContext(context, value);
        }
    }
}
