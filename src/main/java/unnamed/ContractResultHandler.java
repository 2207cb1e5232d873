/*
 * Adapts two FragmentMasterContract callbacks to Function1, with kind choosing the target. Kind 0
 * passes a Boolean to onLoadingChanged, and any other kind passes a UserSettingsResponse to
 * onRemindResponse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.settings.UserSettingsResponse;
import am.ardshin.mobile.modern.ui.fragment.other.mastercontract.FragmentMasterContract;

public final class ContractResultHandler implements Function1 {
    public final FragmentMasterContract fragment;
    public final int kind;

    public ContractResultHandler(FragmentMasterContract fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast without a check, so it must have the type this kind expects.
        switch (this.kind) {
            case 0:
                return FragmentMasterContract.onLoadingChanged(this.fragment, (Boolean) value);
            default:
                return FragmentMasterContract.onSettingsResponse(this.fragment, (UserSettingsResponse) value);
        }
    }
}
