/*
 * The coroutine of ServiceInternationalBankInfoViewModel.getDataByBicCode: looks the bank up by the
 * request (findBicByBankAddress) and posts the answer, or null when the request fails, to
 * mBicDataIntermediate for the intermediary bank or mBicData otherwise.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalBankInfoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Works as a small state machine over label. At 0 it starts the lookup; at 1 it has been resumed
 * with the lookup's outcome. Both paths then post the result.
 */
public final class BicCodeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final boolean isIntermediate;
    private final ServiceInternationalBankInfoViewModel viewModel;
    private final BicByBankAddressRequest request;
    /**
     * Tracks the resume point. It is only ever 0 on the first run and 1 after a suspension.
     */
    private int label;

    public BicCodeCoroutine(boolean isIntermediate, ServiceInternationalBankInfoViewModel viewModel, BicByBankAddressRequest request, Continuation<?> completion) {
        // The arity 2 matches the two parameters of Function2.
        super(2, (Continuation<Object>) completion);
        this.isIntermediate = isIntermediate;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance that copies the captured fields and starts at label 0.
        // The value argument is not used.
        return (Continuation) new BicCodeCoroutine(isIntermediate, viewModel, request, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Creates a fresh instance and runs it at once with Unit as the first result.
        return ((BicCodeCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // Rethrows if the result handed in is a failure. On the first run this is Unit.
                ResultKt.throwOnFailure(result);
                // Set before the call, so that a later resume lands in case 1 rather than starting
                // the lookup again.
                label = 1;
                result = viewModel.serviceInternationalTransferRepo.findBicByBankAddress(request, this);
                // When the repository suspends, the marker goes back to the caller. The coroutine
                // machinery later calls invokeSuspend again with the lookup's outcome.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // After the resume, result holds the repository's answer. A failure carried in it
                // is thrown here instead of being posted.
                ResultKt.throwOnFailure(result);
                break;
            // No label other than 0 or 1 is ever set.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct path and the resumed path reach here with the answer in result.
        if (isIntermediate) {
            viewModel.mBicDataIntermediate.postOnMainThread(result);
        } else {
            viewModel.mBicData.postOnMainThread(result);
        }
        return Unit.INSTANCE;
    }
}
