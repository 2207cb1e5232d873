/*
 * Adapts four lambdas of FragmentServiceDepositIncrease to one Function1 type, holding the
 * fragment and a kind that selects which lambda invoke calls. The argument is cast to the type
 * that lambda takes, and the lambda's return value is passed back unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.deposit.ClientDepositResponse;
import am.ardshin.mobile.modern.data.model.refnumoperation.ServiceDocResponse;
import am.ardshin.mobile.modern.ui.fragment.services.deposit.FragmentServiceDepositIncrease;

public final class DepositIncreaseCallback implements Function1 {
    public final int kind;
    public final FragmentServiceDepositIncrease fragment;

    public DepositIncreaseCallback(FragmentServiceDepositIncrease fragmentServiceDepositIncrease, int i) {
        this.kind = i;
        this.fragment = fragmentServiceDepositIncrease;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentServiceDepositIncrease fragmentServiceDepositIncrease = this.fragment;
        // Kind 0 expects a ServiceDocResponse, 1 a ClientDepositResponse, 2 a Boolean, and every
        // other kind an Integer; passing another type throws ClassCastException.
        switch (i) {
            case 0:
                return FragmentServiceDepositIncrease.onRefNumLoaded$lambda$18(fragmentServiceDepositIncrease, (ServiceDocResponse) obj);
            case 1:
                return FragmentServiceDepositIncrease.loadRefNum$lambda$17(fragmentServiceDepositIncrease, (ClientDepositResponse) obj);
            case 2:
                return FragmentServiceDepositIncrease.loadRefNum$lambda$18$lambda$15(fragmentServiceDepositIncrease, (Boolean) obj);
            default:
                return FragmentServiceDepositIncrease.loadDeposits$lambda$19$lambda$18(fragmentServiceDepositIncrease, (Integer) obj);
        }
    }
}
