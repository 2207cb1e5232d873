/*
 * Adapts FragmentServiceGetLoan handlers to a one-argument function: type 0 handles a flow-info
 * response, 1 a loading flag, and any other code a loan-patterns response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.getcredit.GetFlowInfoResponse;
import am.ardshin.mobile.modern.data.model.getcredit.LoanPatternsResponse;
import am.ardshin.mobile.modern.ui.fragment.services.getloan.FragmentServiceGetLoan;

public final class GetLoanCallback implements Function1 {
    public final int type;
    public final FragmentServiceGetLoan fragment;

    public GetLoanCallback(FragmentServiceGetLoan fragmentServiceGetLoan, int i) {
        this.type = i;
        this.fragment = fragmentServiceGetLoan;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type each branch expects, so passing the wrong kind throws
        // ClassCastException, and the handler's return value is passed back unchanged.
        switch (this.type) {
            case 0:
                return FragmentServiceGetLoan.handleFlowInfoResponse(this.fragment, (GetFlowInfoResponse) obj);
            case 1:
                return FragmentServiceGetLoan.showLoadingDialog(this.fragment, (Boolean) obj);
            default:
                return FragmentServiceGetLoan.handlePatternsResponse(this.fragment, (LoanPatternsResponse) obj);
        }
    }
}
