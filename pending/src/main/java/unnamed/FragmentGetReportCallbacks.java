/*
 * One object acts as many listener types for FragmentGetReport, forwarding each callback to a
 * static handler on the fragment. Only onTextTypeSelected and onAction branch on kind. Every other
 * callback ignores kind and always goes to the same handler, so one instance can be registered for
 * several listener roles at once.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentGetReport;

public final class FragmentGetReportCallbacks implements DataListener, StringPairCallback, TextTypeListener, LoanSelectionListener, ProductSelectionListener, ActionListener, ActionCallbacks {

    public final int kind;
    public final FragmentGetReport fragment;

    public FragmentGetReportCallbacks(FragmentGetReport fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onLoanSelected(Loan loan) {
        FragmentGetReport.onLoanSelected(fragment, loan);
    }

    /**
     * Kind 2 forwards the model as a year, kind 3 as a language, and any other kind as a report
     * type.
     */
    @Override
    public void onTextTypeSelected(TextTypeModel model) {
        int kind = this.kind;
        FragmentGetReport fragment = this.fragment;
        switch (kind) {
            case 2:
                FragmentGetReport.onYearSelected(fragment, model);
                return;
            case 3:
                FragmentGetReport.onLanguageSelected(fragment, model);
                return;
            default:
                FragmentGetReport.onReportTypeSelected(fragment, model);
        }
    }

    @Override
    public void accept(String first, String second) {
        FragmentGetReport.onPaymentConfirmed(fragment, first, second);
    }

    /**
     * Kinds 0, 9, 10 and 11 go to the reports, loans, years and languages handlers. Every other
     * kind, including 2 and 3, falls through to onActionClicked.
     */
    @Override
    public void onAction() {
        int kind = this.kind;
        FragmentGetReport fragment = this.fragment;
        switch (kind) {
            case 0:
                FragmentGetReport.onReportsClicked(fragment);
                return;
            case 9:
                FragmentGetReport.onLoansClicked(fragment);
                return;
            case 10:
                FragmentGetReport.onYearsClicked(fragment);
                return;
            case 11:
                FragmentGetReport.onLanguagesClicked(fragment);
                return;
            default:
                FragmentGetReport.onActionClicked(fragment);
        }
    }

    /**
     * The value must be a LaunchResult, otherwise the cast throws.
     */
    @Override
    public void onResult(Object value) {
        FragmentGetReport.onPdfResultReceived(fragment, (LaunchResult) value);
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentGetReport.onProductSelected(fragment, product);
    }

    @Override
    public void onBackPressed() {
        FragmentGetReport.onBackPressed(fragment);
    }
}
