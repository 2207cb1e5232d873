/*
 * A two-argument suspend lambda that calls set on its receiving scope with the captured repository
 * and key. create copies those captures into a fresh instance bound to the given receiver and
 * continuation. invoke runs that instance straight away, and the body never suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DispatchSuspendLambda extends SuspendLambda implements Function2 {
    public Object receiver;
    public final PreferenceKey repository;
    public final Long key;

    public DispatchSuspendLambda(PreferenceKey repository, Long key, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        DispatchSuspendLambda lambda = new DispatchSuspendLambda(this.repository, this.key, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DispatchSuspendLambda lambda = (DispatchSuspendLambda)this.create((CoroutineScope3)scope, (Continuation)continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs on a fresh instance, so this lambda's receiver is untouched. The return value is
        // ignored and Unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before set is reached.
        ResultKt.throwOnFailure(result);
        CoroutineScope3 scope = (CoroutineScope3)this.receiver;
        scope.set(this.repository, this.key);
        return UnitValue.INSTANCE;
    }
}
