/*
 * The coroutine that ArcaPaySettingsViewModel.setAccountArcaPay launches: it sends the request through the
 * view model's PaymentSettings and posts the answer (null on a failure) to arcaPayAccountResponse.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayRequest;
import am.ardshin.mobile.modern.data.model.arcapay.AccountArcaPayResponse;
import am.ardshin.mobile.modern.ui.vm.other.ArcaPaySettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineStep extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ArcaPaySettingsViewModel viewModel;
    private final AccountArcaPayRequest request;
    private final int kind;
    /**
     * The resume point: 0 before the first run, 1 once the repository call has suspended.
     */
    private int label;

    public CoroutineStep(ArcaPaySettingsViewModel viewModel, AccountArcaPayRequest request, Continuation<? super CoroutineStep> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance carrying the same view model, request and kind.
        return (Continuation) new CoroutineStep(viewModel, request, (Continuation<? super CoroutineStep>) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starts the first step with Unit as the incoming result.
        return ((CoroutineStep) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, when the repository resumes this coroutine, control
                // enters case 1 carrying the answer.
                label = 1;
                result = viewModel.arcaPayRepo.setAccountArcaPay(request, this);
                // The call suspended; returning the marker ends this step until the repository
                // resumes invokeSuspend.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure that arrived with the resumed result instead of posting it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the immediate and the resumed path reach this point with the repository's answer,
        // which is posted on the main thread.
        viewModel.getArcaPayAccountResponse().postOnMainThread((AccountArcaPayResponse) result);
        return Unit.INSTANCE;
    }
}
