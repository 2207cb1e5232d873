/*
 * The coroutine of ServiceInternationalReceiverViewModel.getIBANCountries (kind 1): stores in
 * mIBANCountries the holder of the IBAN countries list (getMobileService, table SWIFT, column IBAN),
 * before its first suspension, so returnIBANCountries hands it out right after the launch.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.mobileservice.MobileServiceRequest;
import am.ardshin.mobile.modern.ui.vm.service.international.ServiceInternationalReceiverViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The arity of 2 passed to super matches Function2, which takes a scope and a completion.
 */
public final class IbanCountriesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ServiceInternationalReceiverViewModel viewModel;
    /**
     * create copies kind into every new instance. invokeSuspend sends the same request whatever
     * its value.
     */
    private final int kind;

    public IbanCountriesCoroutine(ServiceInternationalReceiverViewModel viewModel, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Makes a fresh instance for each start, and the value argument is not kept. Only the view
        // model, the completion and kind carry over.
        return (Continuation) new IbanCountriesCoroutine(viewModel, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starting through invoke creates a new instance and resumes it right away with Unit, so
        // the body runs to its end inside this call.
        return ((IbanCountriesCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure, before any request is built.
        ResultKt.throwOnFailure(result);
        // Built with null arguments. The two setters below supply the only values this body sets.
        MobileServiceRequest request = new MobileServiceRequest(null, null, null, null, null, null, null, null, 255, null);
        request.setTable("SWIFT");
        request.setColumn("IBAN");
        // This body has no suspension point, so the field is assigned and Unit is returned within
        // this single resume.
        viewModel.mIBANCountries = MobileServiceRepository.fetchMobileService(request);
        return Unit.INSTANCE;
    }
}
