/*
 * Adapts three lambdas of FragmentServiceGetLoanConfirm to one Function1, with kind choosing which
 * lambda invoke runs against the held fragment; that lambda's return value is passed back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.getcredit.SetOneClickLoanResponse;
import am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoanConfirm;

public final class GetLoanConfirmCallback implements Function1 {
    public final int kind;
    public final FragmentServiceGetLoanConfirm fragment;

    public GetLoanConfirmCallback(FragmentServiceGetLoanConfirm fragmentServiceGetLoanConfirm, int i) {
        this.kind = i;
        this.fragment = fragmentServiceGetLoanConfirm;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentServiceGetLoanConfirm fragmentServiceGetLoanConfirm = this.fragment;
        // Kind 0 expects a SetOneClickLoanResponse and 1 an Integer; every other kind goes to the
        // Boolean lambda, so an argument of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return FragmentServiceGetLoanConfirm.onLoanLoaded$lambda$17(fragmentServiceGetLoanConfirm, (SetOneClickLoanResponse) obj);
            case 1:
                return FragmentServiceGetLoanConfirm.onLoanLoaded$lambda$18(fragmentServiceGetLoanConfirm, (Integer) obj);
            default:
                return FragmentServiceGetLoanConfirm.onLoanLoaded$lambda$19(fragmentServiceGetLoanConfirm, (Boolean) obj);
        }
    }
}
