/*
 * Data binding for layout fragment_service_get_loan: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to the fourteen views of the get-loan layout. These are a status bar text
 * view, the action bar, a consent switch, term and amount inputs, an info icon, firstRequiredField
 * and secondRequiredField, a submit button, and text views for monthly payment, first payment
 * date, rate, maximum term and annual rate. The public constructor passes the root, the count 15
 * and viewsWithIds to g25.e. The private constructor casts slots 1 to 14 into final fields before
 * calling g(root) and f().
 */
public class FragmentServiceGetLoanBinding extends g25 {
    /**
     * Fourteen ids take slots 1 to 14 without gaps: status_bar_view is slot 1 and annual_rate_text
     * is slot 14. Slot 0 is not read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.status_bar_view, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.consent_switch, 3);
        viewsWithIds.put(R.id.term_input, 4);
        viewsWithIds.put(R.id.amount_input, 5);
        viewsWithIds.put(R.id.info_icon, 6);
        viewsWithIds.put(R.id.first_required_field, 7);
        viewsWithIds.put(R.id.second_required_field, 8);
        viewsWithIds.put(R.id.submit_button, 9);
        viewsWithIds.put(R.id.monthly_payment_value, 10);
        viewsWithIds.put(R.id.first_payment_date_value, 11);
        viewsWithIds.put(R.id.rate_value, 12);
        viewsWithIds.put(R.id.max_term_text, 13);
        viewsWithIds.put(R.id.annual_rate_text, 14);
    }

    public final TextView statusBarView;
    public final XActionBar actionBar;
    /**
     * Typed with the fully qualified SwitchButton from com.suke.widget, which is not imported
     * here, so the cast at slot 3 depends on that library class.
     */
    public final com.suke.widget.SwitchButton consentSwitch;
    public final XEditTextIcon termInput;
    public final XEditTextIcon amountInput;
    public final ImageView infoIcon;
    public final LinearLayout firstRequiredField;
    public final LinearLayout secondRequiredField;
    public final AppCompatButton submitButton;
    public final TextView monthlyPaymentValue;
    public final TextView firstPaymentDateValue;
    public final TextView rateValue;
    public final TextView maxTermText;
    public final TextView annualRateText;

    public FragmentServiceGetLoanBinding(View root) {
        // 15 is the highest slot, 14, plus one.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    /**
     * Assigns the fields in slot order. A slot whose view is not of the cast class, such as slot 9
     * not holding an AppCompatButton, throws ClassCastException before the tag is cleared.
     */
    private FragmentServiceGetLoanBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.statusBarView = (TextView) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.consentSwitch = (com.suke.widget.SwitchButton) bindings[3];
        this.termInput = (XEditTextIcon) bindings[4];
        this.amountInput = (XEditTextIcon) bindings[5];
        this.infoIcon = (ImageView) bindings[6];
        this.firstRequiredField = (LinearLayout) bindings[7];
        this.secondRequiredField = (LinearLayout) bindings[8];
        this.submitButton = (AppCompatButton) bindings[9];
        this.monthlyPaymentValue = (TextView) bindings[10];
        this.firstPaymentDateValue = (TextView) bindings[11];
        this.rateValue = (TextView) bindings[12];
        this.maxTermText = (TextView) bindings[13];
        this.annualRateText = (TextView) bindings[14];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceGetLoanBinding inflate(LayoutInflater inflater) {
        // For callers with no container: passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceGetLoanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_get_loan, parent, attachToParent, null);
    }

    public static FragmentServiceGetLoanBinding bind(View view) {
        // Builds the binding over an existing view through the public constructor, so it makes the
        // same g25.e call with count 15.
        return new FragmentServiceGetLoanBinding(view);
    }
}
