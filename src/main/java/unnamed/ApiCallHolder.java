// Network: the request that was started last (kept so that it can be cancelled).
package unnamed;

import retrofit2.Call;

public final class ApiCallHolder {
    public static Call lastCall;

    private ApiCallHolder() {
    }
}
