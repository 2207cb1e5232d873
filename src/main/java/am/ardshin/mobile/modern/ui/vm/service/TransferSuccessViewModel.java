/*
 * Backs three network actions: saving a set of templates, saving one template by id, and emailing
 * a statement. Template saving and statement emailing go to static repository methods, and their
 * results are returned unchanged. saveTemplateById builds its own "SetTemplateById" body, sends it
 * asynchronously through the application-wide API client, and hands back a fresh observable that
 * the callback fills later. An isLoading flag starts false and is raised when a statement is
 * requested.
 */
package am.ardshin.mobile.modern.ui.vm.service;

import am.ardshin.mobile.modern.data.model.template.TemplateByIdResponse;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.statement.EmailStatementRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateByIdRequest;
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest;

import retrofit2.Call;

import unnamed.AppContainer;
import unnamed.BaseViewModel;
import unnamed.MainThreadLiveData;
import unnamed.RepoCallback;
import unnamed.StatementRepository;
import unnamed.TemplateRepository;
import unnamed.ByteArrayUtils;
import unnamed.r63;

public final class TransferSuccessViewModel extends BaseViewModel {
    private final TemplateRepository templateRepo;
    private final StatementRepository statementRepo;
    private final MainThreadLiveData<Boolean> isLoading;

    public TransferSuccessViewModel(TemplateRepository templateRepo, StatementRepository statementRepo) {
        super();
        this.templateRepo = templateRepo;
        this.statementRepo = statementRepo;

        this.isLoading = new MainThreadLiveData<>();
        isLoading.setValue(false);
    }

    public final r63 saveTemplates(TemplateSetRequest templateSetRequest) {
        return TemplateRepository.setTemplates(templateSetRequest);
    }

    public final r63<TemplateByIdResponse> saveTemplateById(TemplateByIdRequest request) {
        // A new holder is made for each call, so each caller observes only the outcome of its own
        // request.
        MainThreadLiveData<TemplateByIdResponse> result = new MainThreadLiveData<>();
        RequestBody body = new RequestBody("SetTemplateById");
        body.setTemplateByIdRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        // keep the latest call
        ByteArrayUtils.currentCall = call;
        // enqueue returns at once, so result has no value set when this method returns; the
        // callback fills it when the reply arrives.
        call.enqueue(new RepoCallback(result, 24));
        return result;
    }

    public final r63 getStatement(EmailStatementRequest emailStatementRequest) {
        // The flag is raised before the repository call, so observers see loading from the moment
        // the request starts.
        isLoading.setValue(true);
        return StatementRepository.emailStatement(emailStatementRequest);
    }

    public final MainThreadLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
