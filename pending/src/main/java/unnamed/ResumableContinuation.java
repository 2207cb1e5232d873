/*
 * Coroutine wrapper that holds a caller's continuation and resumes it with the final state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ResumableContinuation extends BaseCoroutine implements CallStackFrame {
    public final Continuation continuation;

    public ResumableContinuation(Continuation continuation, CoroutineContextSet context) {
        super(context, true);
        this.continuation = continuation;
    }

    public void clearState() {
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final CallStackFrame getCallerFrame() {
        final Continuation c = continuation;
        // The wrapped continuation serves as caller frame only when it is itself a CallStackFrame;
        // otherwise the chain stops here.
        return c instanceof CallStackFrame ? (CallStackFrame) c : null;
    }

    @Override
    public void afterCompletion(Object state) {
        // Completion resumes through the intercepted continuation with cancellation checks,
        // whereas afterResume calls resumeWith directly.
        DispatchedResume.resumeCancellableWith(CommonUtils.interceptContinuation(continuation), gy2.y(state));
    }

    @Override
    public void afterResume(Object state) {
        continuation.resumeWith(gy2.y(state));
    }
}
