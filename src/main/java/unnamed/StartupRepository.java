// Start-up requests sent through the repository: the country list.
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.country.CountryRequest;

import javax.inject.Inject;

import retrofit2.Call;

public final class StartupRepository {
    @Inject
    public StartupRepository() {
    }

    /** getTransferCountry; the result is the CountryResponse or null. */
    public static r63 fetchCountries(CountryRequest request) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("getTransferCountry");
        body.setCountryRequest(request);
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ApiCallHolder.lastCall = call;
        call.enqueue(new RepoResponseCallback(result, 25));
        return result;
    }
}
