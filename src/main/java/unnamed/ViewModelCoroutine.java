/*
 * The coroutine of ServiceInternationTransferInfoViewModel.obtainSwiftParams (kind 14): loads the
 * SWIFT lists (getSwiftParams kind "1") and posts them, or null when the request fails, to swiftParams.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda compiled into a resumable state machine. label records how far invokeSuspend
 * has progressed, and each resume calls invokeSuspend again with the value of the suspended call.
 */
public final class ViewModelCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ServiceInternationTransferInfoViewModel viewModel;
    private final int kind;
    /**
     * 0 before the first run and 1 once the request has started; any other value reaches the
     * default branch.
     */
    private int label;

    public ViewModelCoroutine(ServiceInternationTransferInfoViewModel viewModel, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invoke builds a fresh copy with label 0, so starting the lambda again always runs
        // the request from the beginning.
        return (Continuation) new ViewModelCoroutine(viewModel, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ViewModelCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // On the first run, throwOnFailure rethrows if the coroutine was started with a
                // failed result; otherwise the request is issued with this object as its
                // continuation.
                ResultKt.throwOnFailure(result);
                label = 1;
                result = viewModel.serviceInternationalTransferRepo.getSwiftParams("1", this);
                // The repository suspended: this method returns the marker. When the answer
                // arrives, the coroutine resumes here with label 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            // Resumed after a suspension: result holds the repository's value, or a failure that
            // throwOnFailure rethrows.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached from both paths, whether the call finished at once or resumed later. The value
        // is cast to SwiftParamsResponse, so a null result is posted as null.
        viewModel.swiftParams.postOnMainThread((SwiftParamsResponse) result);
        return Unit.INSTANCE;
    }
}
