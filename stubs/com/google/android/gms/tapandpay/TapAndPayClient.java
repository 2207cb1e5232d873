// Stand-in for Google Pay push provisioning (not served; no wallet on this host): every query fails with TAP_AND_PAY_UNAVAILABLE, and the wallet screens have nothing to start.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class TapAndPayClient {
    private static final String TAG = "TapAndPay";

    TapAndPayClient(Activity activity) {
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_UNAVAILABLE, "Google Pay is not available on this device")));
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<List<TokenInfo>> listTokens() {
        return unavailable();
    }

    /**
     * Google Pay's client opens a wallet screen that answers through onActivityResult with
     * requestCode. These three calls only log here, so no result ever arrives.
     */
    public void createWallet(Activity activity, int requestCode) {
        Log.w(TAG, "createWallet: Google Pay is not available on this device");
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        Log.w(TAG, "pushTokenize: Google Pay is not available on this device");
    }

    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName, int network, int requestCode) {
        Log.w(TAG, "tokenize: Google Pay is not available on this device");
    }
}
