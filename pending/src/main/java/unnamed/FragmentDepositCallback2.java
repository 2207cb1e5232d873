/*
 * Routes a Function1 call to one of two static handlers on FragmentServiceDepositExtend, chosen by
 * the callbackId given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositExtend;

public final class FragmentDepositCallback2 implements Function1 {
    public final FragmentServiceDepositExtend fragment;
    public final int callbackId;

    public FragmentDepositCallback2(FragmentServiceDepositExtend fragmentServiceDepositExtend, int i) {
        this.callbackId = i;
        this.fragment = fragmentServiceDepositExtend;
    }

    @Override
    public final Object invoke(Object obj) {
        int callbackId = this.callbackId;
        FragmentServiceDepositExtend fragment = this.fragment;
        switch (callbackId) {
            case 0:
                return FragmentServiceDepositExtend.onLoadingStateChanged(fragment, (Boolean) obj);
            // Any id other than 0 is treated as deposit data, so the argument must be a
            // ClientDepositResponse or the cast throws.
            default:
                return FragmentServiceDepositExtend.onDepositInfoReceived(fragment, (ClientDepositResponse) obj);
        }
    }
}
