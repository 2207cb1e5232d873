/*
 * The loads of the international transfer confirmation screen (FragmentInternationalTransferSubmit),
 * by kind: 0 the AE purpose codes, 1 the CNY purpose codes, 2 the transfer types, 3 the special
 * purposes, 4 the pay-as options, 5 the transaction types. Each fills its view-model list from the
 * answer (nothing when the request fails) and adds one to the screen's load count.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.international.SwiftParamsResponse;
import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceResponse;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferSubmit;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalSubmitViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend state machine written out by hand. Label 0 starts the request and label 1 resumes with
 * its answer, and both paths reach the shared tail that fills the lists and counts the load.
 */
public final class LoadSuspendFunction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FragmentInternationalTransferSubmit fragment;
    private final int kind;
    /**
     * The resume point: 0 before the request, 1 after it suspended. Any other value throws an
     * IllegalStateException.
     */
    private int label;

    public LoadSuspendFunction(FragmentInternationalTransferSubmit fragment, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with label 0, carrying over the fragment and kind.
        return (Continuation) new LoadSuspendFunction(fragment, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // invoke always starts from a new instance, so this object's own label is never reused.
        return ((LoadSuspendFunction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ServiceInternationalSubmitViewModel viewModel = fragment.getViewModel();
        switch (label) {
            case 0:
                // A failure passed in at the start is rethrown here, before any request is made.
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that, if the call suspends, the next
                // invokeSuspend resumes at case 1.
                label = 1;
                switch (kind) {
                    case 0:
                        result = viewModel.getAEReasons(this);
                        break;
                    case 1:
                        result = viewModel.getCNYReasons(this);
                        break;
                    case 2:
                        result = viewModel.getTransferTypes(this);
                        break;
                    case 3:
                        result = viewModel.getSpecialPurposes(this);
                        break;
                    case 4:
                        result = viewModel.obtainSwiftParams(this);
                        break;
                    default:
                        // Kind 5, and any kind outside 0 to 4, asks for transaction types.
                        result = viewModel.obtainTransactionTypes(this);
                }
                // When the call suspends, the marker is returned at once, and the answer arrives
                // later as result in case 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failed request throws here, so neither the lists nor the load count change for
                // it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Kinds 0, 1 and 3 get a MobileServiceResponse and fill the AE, CNY or special-purpose
        // list. Every other kind gets a SwiftParamsResponse.
        if (kind == 0 || kind == 1 || kind == 3) {
            MobileServiceResponse response = (MobileServiceResponse) result;
            if (response != null && response.getDictions() != null) {
                (kind == 0 ? viewModel.getMAEDReasons() : kind == 1 ? viewModel.getMCNYReasons() : viewModel.getMSpecialPurposes())
                        .addAll(response.getDictions());
            }
        } else {
            SwiftParamsResponse response = (SwiftParamsResponse) result;
            // Kind 4 adds F26t to the pay-as list. Kind 2 adds SwiftRus to the transfer types, and
            // the remaining kinds add it to the transaction types. A null response or field adds
            // nothing, but the count below still rises.
            if (response != null && kind == 4 && response.getF26t() != null) {
                viewModel.getMPayAsOptionsArr().addAll(response.getF26t());
            } else if (response != null && kind != 4 && response.getSwiftRus() != null) {
                (kind == 2 ? viewModel.getMTransferTypes() : viewModel.getMTransactionTypesArr()).addAll(response.getSwiftRus());
            }
        }
        // Counted after every answer that did not throw, empty ones included. A null count is
        // treated as 0.
        MainThreadLiveData<Integer> loadCount = fragment.getMLoadCount();
        Integer count = loadCount.getValue();
        loadCount.setValue(count == null ? 1 : count + 1);
        return Unit.INSTANCE;
    }
}
