/*
 * The coroutines of ServiceInternationalReceiverViewModel: kind 0 loads the transfer types
 * (getSwiftParams kind "0") into transferTypes, kind 1 the other SWIFT lists (kind "1") into
 * swiftParams; null is posted when the request fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiverCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ServiceInternationalReceiverViewModel viewModel;
    private final int kind;
    /**
     * Resume point of the state machine: 0 before the request starts and 1 once it has been sent.
     * Any other value throws in invokeSuspend.
     */
    private int label;

    public ReceiverCoroutine(ServiceInternationalReceiverViewModel viewModel, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReceiverCoroutine(viewModel, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ReceiverCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that when the suspended request resumes, invokeSuspend
                // enters case 1 with the answer in result.
                label = 1;
                // Kind 0 asks for list "0"; every other kind asks for "1".
                result = viewModel.serviceInternationalTransferRepo.getSwiftParams(kind == 0 ? "0" : "1", this);
                // Returns the suspend marker up to the caller; the answer comes back later through
                // case 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows when the coroutine is resumed with an exception instead of a value, so
                // nothing is posted in that case.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The same kind test as above picks the live data, so a kind 0 answer goes to
        // transferTypes.
        if (kind == 0) {
            viewModel.transferTypes.postOnMainThread((SwiftParamsResponse) result);
        } else {
            viewModel.swiftParams.postOnMainThread((SwiftParamsResponse) result);
        }
        return Unit.INSTANCE;
    }
}
