/*
 * Adapts a one-argument callback to one of four static handlers of FragmentServiceCommunalPayment,
 * chosen by kind, passing the stored fragment and the argument cast to that handler's parameter
 * type.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.communal.ServicePaymentDetailsResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalPayment;

public final class CommunalPaymentCallback2 implements Invokable {

    public final int kind;
    public final FragmentServiceCommunalPayment fragment;

    public CommunalPaymentCallback2(FragmentServiceCommunalPayment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        final int kind = this.kind;
        final FragmentServiceCommunalPayment fragment = this.fragment;
        // Any kind other than 0, 1 or 2 falls to the default; an argument of the wrong type for
        // the chosen branch throws ClassCastException.
        switch (kind) {
            case 0:
                return FragmentServiceCommunalPayment.onPaymentDetailsLoaded(fragment, (ServicePaymentDetailsResponse) p1);
            case 1:
                return FragmentServiceCommunalPayment.onFlagChanged(fragment, (Boolean) p1);
            case 2:
                return FragmentServiceCommunalPayment.onLoadCountChanged(fragment, (Integer) p1);
            default:
                return FragmentServiceCommunalPayment.onServiceDocLoaded(fragment, (ServiceDocResponse) p1);
        }
    }
}
