/*
 * Wraps Android's MeasurementManager in suspend-style calls. Each direct call builds a cancellable
 * continuation from the caller's, starts the platform request with a DirectExecutor and an
 * OutcomeReceiverAdapter holding that cancellable, then returns either the suspension marker or
 * the result. Deletion instead runs a SuspendBlock in an undispatched coroutine. The public
 * instance methods only forward to static methods that take the instance as their first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class AttributionMeasurement {
    public final MeasurementManager manager;

    public AttributionMeasurement(MeasurementManager mMeasurementManager) {
        this.manager = mMeasurementManager;
    }

    public static Object doRegisterWebSource(AttributionMeasurement receiver, WebSourceRequest request, Continuation<? super UnitValue> continuation) {
        n10 cancellable = new n10(1, CommonUtils.interceptContinuation(continuation));
        cancellable.s();
        MeasurementManager manager = receiver.manager;
        throw null;
    }

    public static Object fetchApiStatus(AttributionMeasurement receiver, Continuation<? super Integer> continuation) {
        // Every direct platform call here follows the same steps: wrap the intercepted
        // continuation in n10, call s() on it, make the request, then read r().
        n10 cancellable = new n10(1, CommonUtils.interceptContinuation(continuation));
        cancellable.s();

        // The outcome reaches the caller only through OutcomeReceiverAdapter, which is given the
        // cancellable to complete.
        receiver.manager.getMeasurementApiStatus(
                new DirectExecutor(),
                new OutcomeReceiverAdapter(cancellable)
        );

        // Unlike the Unit methods, the status is returned as is, whether it is the suspension
        // marker or the Integer.
        Object result = cancellable.r();
        return result;
    }

    public static Object doDeleteRegistrations(AttributionMeasurement receiver, DeletionRequest request, Continuation<? super UnitValue> continuation) {
        // Deletion runs SuspendBlock in a fresh ResumableContinuation started undispatched, so the
        // block begins on the current thread; a suspended result is passed back, and any other
        // outcome becomes Unit.
        SuspendBlock block = new SuspendBlock(receiver, null, 4);
        ResumableContinuation resumable = new ResumableContinuation(continuation, continuation.getContext());
        Object result = UndispatchedStart.startUndispatchedOrReturn(resumable, resumable, block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object doRegisterSource(AttributionMeasurement receiver, Uri uri, InputEvent inputEvent, Continuation<? super UnitValue> continuation) {
        n10 cancellable = new n10(1, CommonUtils.interceptContinuation(continuation));
        cancellable.s();

        // The InputEvent is forwarded untouched to registerSource together with the URI.
        receiver.manager.registerSource(uri, inputEvent, new DirectExecutor(), new OutcomeReceiverAdapter(cancellable));

        Object result = cancellable.r();
        // Suspension is passed back unchanged; a result already delivered before r() returns is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object doRegisterTrigger(AttributionMeasurement receiver, Uri uri, Continuation<? super UnitValue> continuation) {
        n10 cancellable = new n10(1, CommonUtils.interceptContinuation(continuation));
        cancellable.s();

        // Trigger registration takes only a URI, with no input event.
        receiver.manager.registerTrigger(uri, new DirectExecutor(), new OutcomeReceiverAdapter(cancellable));

        Object result = cancellable.r();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static Object doSetDebugKey(AttributionMeasurement receiver, DebugKeyRequest request, Continuation<? super UnitValue> continuation) {
        n10 cancellable = new n10(1, CommonUtils.interceptContinuation(continuation));
        cancellable.s();
        MeasurementManager manager = receiver.manager;
        throw null;
    }

    public static Object doSetAppRegistration(AttributionMeasurement receiver, AppRegistrationRequest request, Continuation<? super UnitValue> continuation) {
        n10 cancellable = new n10(1, CommonUtils.interceptContinuation(continuation));
        cancellable.s();
        MeasurementManager manager = receiver.manager;
        throw null;
    }

    /**
     * Each public method passes this instance to its static counterpart above, so each call's
     * logic lives in one place.
     */
    public Object registerWebSource(final WebSourceRequest request, final Continuation<? super UnitValue> continuation) {
        return doRegisterWebSource(this, request, continuation);
    }

    public Object getApiStatus(final Continuation<? super Integer> continuation) {
        return fetchApiStatus(this, continuation);
    }

    public Object deleteRegistrations(
            final DeletionRequest request,
            final Continuation<? super UnitValue> continuation
    ) {
        return doDeleteRegistrations(this, request, continuation);
    }

    public Object registerSource(
            final Uri uri,
            final InputEvent inputEvent,
            final Continuation<? super UnitValue> continuation
    ) {
        return doRegisterSource(this, uri, inputEvent, continuation);
    }

    public Object registerTrigger(
            final Uri uri,
            final Continuation<? super UnitValue> continuation
    ) {
        return doRegisterTrigger(this, uri, continuation);
    }

    public Object setDebugKey(
            final DebugKeyRequest request, final Continuation<? super UnitValue> continuation) {
        return doSetDebugKey(this, request, continuation);
    }

    public Object setAppRegistration(
            final AppRegistrationRequest request, final Continuation<? super UnitValue> continuation) {
        return doSetAppRegistration(this, request, continuation);
    }
}
