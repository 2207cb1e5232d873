/*
 * Data binding for layout fragment_service_get_loan_confirm: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to the fourteen views of the loan-confirmation layout. These are an
 * effective-rate input, two check boxes, a submit button, a product select, the action bar, and
 * eight text views for loan name, amount, term, annual and effective rate, monthly amount, first
 * payment date and a no-permission message. The public constructor passes the root, the count 15
 * and viewsWithIds to g25.e. The private constructor casts slots 1 to 14 into final fields, clears
 * the root's tag, and then calls g(root) and f().
 */
public class FragmentServiceGetLoanConfirmBinding extends g25 {
    /**
     * The inputs and controls take slots 1 to 6 and the text views follow at 7 to 14. The
     * constructor's order matches, so eff_rate_input at 1 goes into effRateInput.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.eff_rate_input, 1);
        viewsWithIds.put(R.id.agreement_check_box, 2);
        viewsWithIds.put(R.id.dyn_link_check_box, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.product_select, 5);
        viewsWithIds.put(R.id.action_bar, 6);
        viewsWithIds.put(R.id.loan_name_text, 7);
        viewsWithIds.put(R.id.amount_text, 8);
        viewsWithIds.put(R.id.term_text, 9);
        viewsWithIds.put(R.id.annual_rate_text, 10);
        viewsWithIds.put(R.id.eff_rate_text, 11);
        viewsWithIds.put(R.id.monthly_amount_text, 12);
        viewsWithIds.put(R.id.first_payment_date_text, 13);
        viewsWithIds.put(R.id.no_permission_text, 14);
    }

    public final XEditTextIcon effRateInput;
    /**
     * agreementCheckBox and dynLinkCheckBox share the XCheckBox type, so only their slot numbers,
     * 2 and 3, keep them apart; a mix-up between those slots raises no cast error.
     */
    public final XCheckBox agreementCheckBox;
    public final XCheckBox dynLinkCheckBox;
    public final AppCompatButton submitButton;
    public final XSelectTextIcon productSelect;
    public final XActionBar actionBar;
    public final TextView loanNameText;
    public final TextView amountText;
    public final TextView termText;
    public final TextView annualRateText;
    public final TextView effRateText;
    public final TextView monthlyAmountText;
    public final TextView firstPaymentDateText;
    public final TextView noPermissionText;

    public FragmentServiceGetLoanConfirmBinding(View root) {
        // 15 is the highest slot, 14, plus one.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    private FragmentServiceGetLoanConfirmBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.effRateInput = (XEditTextIcon) bindings[1];
        this.agreementCheckBox = (XCheckBox) bindings[2];
        this.dynLinkCheckBox = (XCheckBox) bindings[3];
        this.submitButton = (AppCompatButton) bindings[4];
        this.productSelect = (XSelectTextIcon) bindings[5];
        this.actionBar = (XActionBar) bindings[6];
        this.loanNameText = (TextView) bindings[7];
        this.amountText = (TextView) bindings[8];
        this.termText = (TextView) bindings[9];
        this.annualRateText = (TextView) bindings[10];
        this.effRateText = (TextView) bindings[11];
        this.monthlyAmountText = (TextView) bindings[12];
        this.firstPaymentDateText = (TextView) bindings[13];
        this.noPermissionText = (TextView) bindings[14];
        // Runs only after all fourteen casts succeed; g(root) and f() follow it.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceGetLoanConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceGetLoanConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_get_loan_confirm, parent, attachToParent, null);
    }

    public static FragmentServiceGetLoanConfirmBinding bind(View view) {
        // Wraps an existing view through the public constructor, which makes the same g25.e call
        // and casts.
        return new FragmentServiceGetLoanConfirmBinding(view);
    }
}
