/*
 * One callback class serves three observers of the UPI transfer-info fragment, selected by
 * typeIndex. Index 0 forwards a Boolean to showLoading, index 1 forwards a ServiceDocResponse to
 * onRefNumLoaded, and any other index forwards an Integer to onLoadCountChanged.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiTransferInfo;

public final class UpiTransferInfoInvoker implements Callback2 {
    public final int typeIndex;
    public final FragmentServiceUpiTransferInfo fragment;

    public UpiTransferInfoInvoker(FragmentServiceUpiTransferInfo fragment, int typeIndex) {
        this.typeIndex = typeIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int t = this.typeIndex;
        FragmentServiceUpiTransferInfo f = this.fragment;

        switch (t) {
            case 0:
                return FragmentServiceUpiTransferInfo.showLoading(f, (Boolean) p1);
            case 1:
                return FragmentServiceUpiTransferInfo.onRefNumLoaded(f, (ServiceDocResponse) p1);
            // Every index above 1 lands here, so p1 must be an Integer or the cast throws.
            default:
                return FragmentServiceUpiTransferInfo.onLoadCountChanged(f, (Integer) p1);
        }
    }
}
