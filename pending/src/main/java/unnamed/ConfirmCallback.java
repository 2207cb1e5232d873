/*
 * Dispatches a one-argument callback to one of two static handlers of FragmentConfirmOperation,
 * chosen by the kind fixed at construction. Kind 0 passes the argument as a Boolean; any other
 * kind casts it to SetOnlineConfirmResponse, so the caller must supply the matching type or invoke
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.confirm.SetOnlineConfirmResponse;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentConfirmOperation;

public final class ConfirmCallback implements Function1 {
    public final int kind;
    public final FragmentConfirmOperation fragment;

    public ConfirmCallback(FragmentConfirmOperation operationFragment, int kind) {
        this.kind = kind;
        this.fragment = operationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FragmentConfirmOperation.viewModelObserve$lambda$9$lambda$6(this.fragment, (Boolean) obj);
            default:
                return FragmentConfirmOperation.viewModelObserve$lambda$9$lambda$8(this.fragment, (SetOnlineConfirmResponse) obj);
        }
    }
}
