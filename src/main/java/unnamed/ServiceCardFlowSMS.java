/*
 * The repositories' failure log, as ResponseCallback calls it: the call and its failure are checked
 * present, then the message is logged at error level under the repository's tag with the failure.
 */
package unnamed;

import android.util.Log;

import retrofit2.Call;

public final class ServiceCardFlowSMS {
    private ServiceCardFlowSMS() {
    }

    public static void logFailure(Call call, Throwable failure, String tag, String message, Throwable error) {
        java.util.Objects.requireNonNull(call, "call");
        java.util.Objects.requireNonNull(failure, "t");
        Log.e(tag, message, error);
    }
}
