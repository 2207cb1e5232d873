/*
 * The coroutine of ServiceInternationalSubmitViewModel.transfer (kind 12): sends the international
 * transfer (InternationalTransfer) and posts the answer, or null when the request fails, to
 * transferResults.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.InternationalTransferRequest;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalSubmitViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The same two-state machine as ViewModelCoroutine, but it carries the transfer request so that
 * each fresh copy made by create sends the same request again.
 */
public final class ViewModelCoroutineBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ServiceInternationalSubmitViewModel viewModel;
    private final InternationalTransferRequest request;
    private final int kind;
    /**
     * 0 before the call and 1 after it has been issued. invokeSuspend branches on this value each
     * time it is entered.
     */
    private int label;

    public ViewModelCoroutineBlock(ServiceInternationalSubmitViewModel viewModel, InternationalTransferRequest request, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps viewModel, request and kind but resets label to 0, so invoke always
        // starts from the request.
        return (Continuation) new ViewModelCoroutineBlock(viewModel, request, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ViewModelCoroutineBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // Rethrows if the coroutine was started with a failure. Otherwise label is set to
                // 1 before the call, so a resume after suspension takes case 1.
                ResultKt.throwOnFailure(result);
                label = 1;
                // A new repository is created for each run. calculate receives the request and
                // this object as its continuation.
                result = new ServiceInternationalTransferRepository().calculate(request, this);
                // The marker means the call suspended. Returning it lets the coroutine resume
                // later through case 1 with the answer.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown here; otherwise result already holds the
                // answer for the post below.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Posted without a cast, so transferResults receives whatever calculate produced,
        // including null.
        viewModel.transferResults.postOnMainThread(result);
        return Unit.INSTANCE;
    }
}
