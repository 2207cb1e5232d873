/*
 * Posts a getMapInfo request for place ALL, with segment "1" when asked and null otherwise. It
 * returns a live data object that is handed to RepoResponseCallback with kind 10 as the enqueued
 * call's callback. Each fetch overwrites ApiCallHolder.lastCall with the newest call.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.RequestBody;
import am.ardshin.mobile.modern.data.model.map.MapInfoRequest;

import retrofit2.Call;

public final class MapInfoFetcher {
    public static MainThreadLiveData fetchMapInfo(boolean segment) {
        MainThreadLiveData liveData = new MainThreadLiveData();

        RequestBody requestBody = new RequestBody("getMapInfo");
        MapInfoRequest mapInfoRequest = new MapInfoRequest(null, null, 3, null);
        mapInfoRequest.setPlaceId("ALL");
        mapInfoRequest.setSegment(segment ? "1" : null);

        requestBody.setMapInfo(mapInfoRequest);
        Call call = AppContainer.instance.getApiClient()
                .service.request(requestBody);
        ApiCallHolder.lastCall = call;

        call.enqueue(new RepoResponseCallback(liveData, 10));

        return liveData;
    }
}
