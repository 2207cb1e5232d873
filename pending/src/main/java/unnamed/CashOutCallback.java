/*
 * A one-argument callback that forwards its value to one of three static handlers on
 * FragmentServiceCardLessCashOut, chosen by switchId and always given the stored fragment first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.other.FragmentServiceCardLessCashOut;

public final class CashOutCallback implements Function1 {
    public final int switchId;
    public final FragmentServiceCardLessCashOut fragment;

    public CashOutCallback(FragmentServiceCardLessCashOut fragmentServiceCardLessCashOut, int i) {
        this.switchId = i;
        this.fragment = fragmentServiceCardLessCashOut;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 casts the argument to Integer, 1 to ServiceDocResponse, and any other id to
        // Boolean; a value of the wrong type throws ClassCastException.
        switch (this.switchId) {
            case 0:
                return FragmentServiceCardLessCashOut.onLoadCountChanged(this.fragment, (Integer) obj);
            case 1:
                return FragmentServiceCardLessCashOut.onRefNumTransferResult(this.fragment, (ServiceDocResponse) obj);
            default:
                return FragmentServiceCardLessCashOut.onLoadingChanged(this.fragment, (Boolean) obj);
        }
    }
}
