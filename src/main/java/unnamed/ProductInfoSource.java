/*
 * Sends GetBanner, the banners and stories of one placement, through the app's ApiService and
 * returns at once a MainThreadLiveData that RepoCallback fills with the BannerResponse, or with
 * null when the call fails. subsys picks the placement ("119" static banner, "120" carousel,
 * "121" stories) and inApp the kind (BannerRequest.TYPE_STORY or TYPE_DYNAMIC).
 */
package unnamed;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.banner.BannerRequest;
import am.ardshin.mobile.modern.data.model.banner.BannerResponse;

import retrofit2.Call;

public final class ProductInfoSource {

    @SuppressWarnings("unchecked")
    public final r63<BannerResponse> getBanners(String subsys, String inApp) {
        MainThreadLiveData result = new MainThreadLiveData();
        RequestBody body = new RequestBody("GetBanner");
        body.setBannerRequest(new BannerRequest(App.mPreferenceManager.getClientId(), subsys, inApp, null));
        Call call = AppContainer.instance.getApiClient().service.request(body);
        ByteArrayUtils.currentCall = call;
        call.enqueue(new RepoCallback(result, 2));
        return result;
    }
}
