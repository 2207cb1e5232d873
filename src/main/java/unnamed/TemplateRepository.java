/*
 * Saves, deletes and lists the client's payment templates: SetTemplate and getServiceTemplate requests
 * on the bank server. Each method sends its request at once and returns a live data that the callback
 * fills when the answer arrives.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest;

import retrofit2.Call;

public final class TemplateRepository {

    /** Saves a template, or deletes one when the request's deleteTemplate is "2"; the answer is a TemplateSetResponse. */
    public static MainThreadLiveData saveTemplate(TemplateSetRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("SetTemplate");
        body.setTemplateSetRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoCallback2(result, 25));
        return result;
    }

    /** The form the success page calls: the same SetTemplate request. */
    public static MainThreadLiveData setTemplates(TemplateSetRequest request) {
        return saveTemplate(request);
    }

    /** The client's templates of one page (all pages when pageId is null); the answer is a TemplateResponse. */
    public final MainThreadLiveData getTemplates(String pageId) {
        MainThreadLiveData result = new MainThreadLiveData();
        TemplateSetRequest request = new TemplateSetRequest();
        request.setPageId(pageId);
        RequestBody body = new RequestBody("getServiceTemplate");
        body.setTemplatesRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new ResponseCallback(result, 24));
        return result;
    }

    /** getTemplates with its default argument: bit 1 of mask leaves pageId out. */
    public static MainThreadLiveData getTemplates$default(TemplateRepository repository, String pageId, int mask) {
        return repository.getTemplates((mask & 1) != 0 ? null : pageId);
    }

    /** The form the international list calls; the page is always given there. */
    public static MainThreadLiveData fetchTemplates(TemplateRepository repository, String pageId, int mask) {
        return repository.getTemplates((mask & 1) != 0 ? null : pageId);
    }
}
