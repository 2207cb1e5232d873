/*
 * Coroutine body that does nothing and returns Unit. invoke casts the given value to
 * CoroutineScope2, makes a new instance through create, and runs it at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ContinuationLambda extends SuspendLambda implements Function2 {

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContinuationLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a CoroutineScope2 fails here with ClassCastException, even though
        // the body never uses it.
        return ((ContinuationLambda) this.create((CoroutineScope2) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vz4.T(result);
        return UnitValue.INSTANCE;
    }

    public ContinuationLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
