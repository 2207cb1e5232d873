// Network: the request that is in flight (kept so that it can be cancelled).
package unnamed;

import retrofit2.Call;

public final class ByteArrayUtils {
    public static Call currentCall;

    private ByteArrayUtils() {
    }
}
