/*
 * Coroutine that owns a ChannelBuffer and ties the channel's lifetime to its own. Normal
 * completion closes the channel, failure closes it with the cause, and cancellation cancels both.
 * Values reach the channel through tryResumeWith, and getResult offers the unit value.
 * registerHandler installs at most one close handler through compare-and-swap on the channel's
 * handler slot, and runs it at once if the channel has already closed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

import sun.misc.Unsafe;

public final class HandlerRegistrationJob extends CoroutineBase implements ChannelScope, SuspendCallable {
    public final ChannelBuffer state;

    public HandlerRegistrationJob(CoroutineContextSet content, ChannelBuffer state) {
        super(content, true);
        this.state = state;
    }

    @Override
    public final void onCompletionError(boolean handled, Throwable cause) {
        // The error goes to bx4.q with this coroutine's context only when the channel did not take
        // the cause and the caller did not handle it.
        if (this.state.closeOrCancel(false, cause) || handled) {
            return;
        }
        bx4.q(this.context, cause);
    }

    @Override
    public final void onCompleted(Object value) {
        this.state.closeOrCancel(false, null);
    }

    @Override
    public final Object tryResumeWith(Continuation cont, Object idempotent) {
        return this.state.send(cont, idempotent);
    }

    /**
     * The slot moves either from null to the handler, or from the closed marker to the invoked
     * marker when the handler runs directly. Any other content means a handler was already
     * registered and leads to an error.
     */
    public final void registerHandler(CloseHandler handler) {
        ChannelBuffer channel = this.state;
        channel.getClass();
        long offset = ChannelBuffer.CLOSE_HANDLER_OFFSET;
        Unsafe unsafe;
        // Install the handler if none is registered yet.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(channel, ChannelBuffer.CLOSE_HANDLER_OFFSET, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        Object current;
        // The channel is already closed: mark the handler slot as invoked and run the handler now.
        while (true) {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset);
            ChannelSentinel closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            ChannelSentinel invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            Unsafe unsafeForInvoke;
            do {
                unsafeForInvoke = UnsafeAccess.UNSAFE;
                // Winning this swap ensures the handler runs exactly once, even if another thread
                // sees the closed marker at the same moment.
                if (unsafeForInvoke.compareAndSwapObject(channel, ChannelBuffer.CLOSE_HANDLER_OFFSET, closed, invoked)) {
                    handler.invoke(channel.closeCause());
                    return;
                }
            } while (unsafeForInvoke.getObjectVolatile(channel, offset) == closed);
        }
        // Reaching here means the slot holds neither null nor the closed marker.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            Errors.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        Failures.fail(current, "Another handler is already registered: ");
    }

    @Override
    public final void cancelWith(CancellationException cause) {
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced with a JobCancellationException carrying this job's message, so
        // cancelInternal always receives a cause.
        if (cause == null) {
            cause = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelInternal(cause);
    }

    @Override
    public final Object getResult(Object state) {
        return this.state.offer(UnitValue.INSTANCE);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is cancelled (true) before the coroutine itself.
        this.state.closeOrCancel(true, cause);
        cancelCoroutine(cause);
    }
}
