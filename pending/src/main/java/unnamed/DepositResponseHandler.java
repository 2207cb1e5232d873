/*
 * Function object that routes a response to FragmentServiceDepositIncrease. Type 0 treats the
 * argument as a DepositTransferResponse and calls onPaymentResponse. Any other type treats it as a
 * ClientDepositResponse and calls onDepositResponse. Both calls pass flag along and return the
 * handler's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.deposit.DepositTransferResponse;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;

public final class DepositResponseHandler implements Function1 {
    public final FragmentServiceDepositIncrease fragment;
    public final int type;
    public final boolean flag;

    public DepositResponseHandler(FragmentServiceDepositIncrease fragment, boolean flag, int type) {
        this.type = type;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return FragmentServiceDepositIncrease.onPaymentResponse(this.fragment, this.flag, (DepositTransferResponse) obj);
            default:
                return FragmentServiceDepositIncrease.onDepositResponse(this.fragment, this.flag, (ClientDepositResponse) obj);
        }
    }
}
