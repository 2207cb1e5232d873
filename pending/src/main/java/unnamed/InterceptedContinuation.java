/*
 * Lazily wraps this continuation in a dispatching continuation when its context holds an
 * interceptor, caches the wrapper, and tears it down on release. intercepted() looks up the
 * interceptor under MultiTypeHandler.typeOne and stores either a DispatchingContinuation or this
 * object in the transient field. releaseIntercepted() waits while the wrapper's state reads as the
 * suspended marker, cancels a claimed continuation found there, and then replaces the cache with
 * CompletedMarker.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import sun.misc.Unsafe;

public abstract class InterceptedContinuation extends AbstractContinuation {
    private final CoroutineContextSet _context;
    private transient Continuation<Object> intercepted;

    public InterceptedContinuation(Continuation<Object> continuation, CoroutineContextSet context) {
        super(continuation);
        this._context = context;
    }

    public InterceptedContinuation(Continuation<Object> continuation) {
        // The wrapped continuation's context is inherited; a null continuation gives a null
        // context, which makes getContext() throw later.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        // Built once per instance; later calls return the cached value, including this object when
        // no interceptor was found.
        if (continuation2 == null) {
            Continuation<Object> continuationContImpl;
            ContextInterceptor continuationInterceptor = (ContextInterceptor) getContext().get(MultiTypeHandler.typeOne);
            if (continuationInterceptor != null) {
                continuationContImpl = new DispatchingContinuation(continuationInterceptor, this);
            }
            else {
                continuationContImpl = this;
            }
            this.intercepted = continuationContImpl;
            return continuationContImpl;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        // Only a wrapper that differs from this object was built as a DispatchingContinuation, so
        // the cast below holds.
        if (continuation2 != null && continuation2 != this) {
            // the context must still hold an interceptor of the expected type
            ContextElement element = getContext().get(MultiTypeHandler.typeOne);
            // Dereferencing the element throws NullPointerException when the context no longer
            // holds one.
            element.getClass();
            ContextInterceptor continuationInterceptor = (ContextInterceptor) element;
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation2;
            Unsafe unsafe;
            long offset;
            // Spins, re-reading the state field volatilely through its Unsafe offset, until it no
            // longer holds the suspended marker.
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = DispatchingContinuation.stateOffset;
            }
            while (unsafe.getObjectVolatile(dispatched, offset) == ContinuationMarkers.suspended);
            Object obj = unsafe.getObjectVolatile(dispatched, offset);
            ClaimedContinuation cancellableContinuationImpl = null;
            if (obj instanceof ClaimedContinuation) {
                cancellableContinuationImpl = (ClaimedContinuation) obj;
            }
            
            if (cancellableContinuationImpl != null) {
                cancellableContinuationImpl.cancel();
            }
        }
        // Set even when nothing was intercepted, so a later intercepted() call returns this
        // non-null marker instead of building a new wrapper.
        this.intercepted = CompletedMarker.INSTANCE;
    }

    @Override
    public CoroutineContextSet getContext() {
        CoroutineContextSet coroutineContext = this._context;
        // Throws NullPointerException when no context was supplied.
        coroutineContext.getClass();
        return coroutineContext;
    }
}
