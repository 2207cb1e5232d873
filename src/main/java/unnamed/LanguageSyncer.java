/*
 * Sends the chosen app language to the server in a SetAppLang request that carries the device id
 * and the language converted by localeHelper.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.lang.AppLangRequest;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XRegisterDevice;

import retrofit2.Call;

public final class LanguageSyncer {
    public LocaleHelper localeHelper;

    /**
     * localeHelper must be assigned before this is called, or getDBLang throws a
     * NullPointerException.
     */
    public final void syncLanguage(String lang) {
        RequestBody body = new RequestBody("SetAppLang");

        body.setLangRequest(new AppLangRequest(new XRegisterDevice().getDevice_id()));

        String DBLang = localeHelper.getDBLang(lang);
        body.setLang(DBLang);

        Call call = AppContainer.instance
                .getApiClient()
                .service.request(body);

        // The call is stored in ApiCallHolder.lastCall before it is queued asynchronously.
        ApiCallHolder.lastCall = call;
        call.enqueue(new ProfileInstallerHelper(8));
    }
}
