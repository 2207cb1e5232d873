// Stand-in for Google Pay push provisioning (play-services-tapandpay is not served; no wallet on this host): hands out a client that answers that the wallet is not available.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    /** Status code: Google Pay is not available on this device. */
    public static final int TAP_AND_PAY_UNAVAILABLE = 15009;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
