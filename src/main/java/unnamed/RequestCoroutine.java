/*
 * The coroutines that the international-transfer view models launch: kind 10 looks a bank up for the
 * bank search (SearchBankViewModel.mBicResponse), kind 11 asks the commission of an international
 * transfer (ServiceInternationTransferInfoViewModel.calcResults). Each posts the answer, or null when
 * the request fails.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.BicByBankAddressRequest;
import am.ardshin.mobile.modern.data.model.international.BicByBankAddressResponse;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.data.model.international.InternationalTransferResponse;
import am.ardshin.mobile.modern.ui.vm.service.international.SearchBankViewModel;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationTransferInfoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class runs two different requests. Kind picks the view model class, the request class and
 * the live data, so all three must be passed in matching pairs.
 */
public final class RequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Stored as Object and cast by kind in invokeSuspend. Kind 10 needs a SearchBankViewModel with
     * a BicByBankAddressRequest, and any other kind needs a
     * ServiceInternationTransferInfoViewModel with an InternationalTransferRequest; otherwise the
     * casts throw ClassCastException.
     */
    private final Object viewModel;
    private final Object request;
    private final int kind;
    /**
     * 0 before the request starts and 1 after it has been sent; other values throw.
     */
    private int label;

    public RequestCoroutine(Object viewModel, Object request, Continuation<? super RequestCoroutine> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new RequestCoroutine(viewModel, request, (Continuation<? super RequestCoroutine>) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RequestCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resumed run enters case 1 with the answer.
                label = 1;
                // Only kind 10 goes to the bank lookup; every other kind, not only 11, runs the
                // commission calculation.
                if (kind == 10) {
                    result = ((SearchBankViewModel) viewModel).serviceInternationalTransferRepo
                            .findBicByBankAddress((BicByBankAddressRequest) request, this);
                } else {
                    result = ((ServiceInternationTransferInfoViewModel) viewModel).serviceInternationalTransferRepo
                            .calculate((InternationalTransferRequest) request, this);
                }
                // When the call suspends, the marker goes up to the caller and this method runs
                // again later at case 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows when resumed with an exception, so nothing is posted in that case.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The kind test is repeated after resuming. Kind is final, so the answer always goes to
        // the live data of the view model that sent the request.
        if (kind == 10) {
            ((SearchBankViewModel) viewModel).mBicResponse.postOnMainThread((BicByBankAddressResponse) result);
        } else {
            ((ServiceInternationTransferInfoViewModel) viewModel).calcResults.postOnMainThread((InternationalTransferResponse) result);
        }
        return Unit.INSTANCE;
    }
}
