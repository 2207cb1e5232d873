/*
 * Data binding for layout fragment_service_credit_set: the views that its callers read, found by id.
 */
package unnamed;

import com.litao.slider.NiftySlider;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds twenty-two views of the credit set layout as final fields, each taken from one slot of the
 * array that g25.e builds over the root view.
 */
public class FragmentServiceCreditSetBinding extends g25 {
    /**
     * Gives each id a slot from 1 to 22, and the constructor reads exactly those indices.
     * Action_bar comes late, at slot 17, so its position in this map follows no layout order that
     * the code relies on.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cb_offer, 1);
        viewsWithIds.put(R.id.cb_personal_data, 2);
        viewsWithIds.put(R.id.cb_terms, 3);
        viewsWithIds.put(R.id.et_interest, 4);
        viewsWithIds.put(R.id.btn_submit, 5);
        viewsWithIds.put(R.id.product_select, 6);
        viewsWithIds.put(R.id.et_amount, 7);
        viewsWithIds.put(R.id.amount_slider, 8);
        viewsWithIds.put(R.id.ll_amount_range, 9);
        viewsWithIds.put(R.id.term_slider, 10);
        viewsWithIds.put(R.id.et_term, 11);
        viewsWithIds.put(R.id.ll_loan_info, 12);
        viewsWithIds.put(R.id.tv_other_loans_title, 13);
        viewsWithIds.put(R.id.ll_other_loans, 14);
        viewsWithIds.put(R.id.btn_recalc, 15);
        viewsWithIds.put(R.id.ll_conditions, 16);
        viewsWithIds.put(R.id.action_bar, 17);
        viewsWithIds.put(R.id.ll_term_range, 18);
        viewsWithIds.put(R.id.tv_amount_min, 19);
        viewsWithIds.put(R.id.tv_amount_max, 20);
        viewsWithIds.put(R.id.tv_term_min, 21);
        viewsWithIds.put(R.id.tv_term_max, 22);
    }

    public final XCheckBox cbOffer;
    public final XCheckBox cbPersonalData;
    public final XCheckBox cbTerms;
    public final XEditTextIcon etInterest;
    public final AppCompatButton btnSubmit;
    public final XSelectTextIcon productSelect;
    public final XEditTextIcon etAmount;
    public final NiftySlider amountSlider;
    public final TextView llAmountRange;
    public final NiftySlider termSlider;
    public final XEditTextIcon etTerm;
    public final LinearLayout llLoanInfo;
    public final TextView tvOtherLoansTitle;
    public final LinearLayout llOtherLoans;
    public final AppCompatButton btnRecalc;
    public final LinearLayout llConditions;
    public final XActionBar actionBar;
    public final LinearLayout llTermRange;
    public final TextView tvAmountMin;
    public final TextView tvAmountMax;
    public final TextView tvTermMin;
    public final TextView tvTermMax;

    public FragmentServiceCreditSetBinding(View root) {
        // The size 23 is the highest slot, 22, plus one, so a new mapped view needs this raised to
        // 24.
        this(root, g25.e(root, 23, viewsWithIds));
    }

    private FragmentServiceCreditSetBinding(View root, Object[] bindings) {
        // Java runs the super call first, so each final field is set only after it, from the
        // already built array.
        super(0, root, null);
        // The three checkboxes at slots 1 to 3 share the XCheckBox type, so swapping their map
        // entries would silently swap the fields.
        this.cbOffer = (XCheckBox) bindings[1];
        this.cbPersonalData = (XCheckBox) bindings[2];
        this.cbTerms = (XCheckBox) bindings[3];
        this.etInterest = (XEditTextIcon) bindings[4];
        // btn_submit at slot 5 and btn_recalc at slot 15 are both cast to AppCompatButton, and
        // only their slots distinguish them.
        this.btnSubmit = (AppCompatButton) bindings[5];
        this.productSelect = (XSelectTextIcon) bindings[6];
        this.etAmount = (XEditTextIcon) bindings[7];
        this.amountSlider = (NiftySlider) bindings[8];
        // Each cast throws ClassCastException when the view at that slot is of another type, and a
        // null slot leaves the field null.
        this.llAmountRange = (TextView) bindings[9];
        this.termSlider = (NiftySlider) bindings[10];
        this.etTerm = (XEditTextIcon) bindings[11];
        this.llLoanInfo = (LinearLayout) bindings[12];
        this.tvOtherLoansTitle = (TextView) bindings[13];
        this.llOtherLoans = (LinearLayout) bindings[14];
        this.btnRecalc = (AppCompatButton) bindings[15];
        this.llConditions = (LinearLayout) bindings[16];
        this.actionBar = (XActionBar) bindings[17];
        this.llTermRange = (LinearLayout) bindings[18];
        this.tvAmountMin = (TextView) bindings[19];
        this.tvAmountMax = (TextView) bindings[20];
        this.tvTermMin = (TextView) bindings[21];
        this.tvTermMax = (TextView) bindings[22];
        // Clears the root view's tag after all twenty-two fields are assigned, and then g(root)
        // and f() run in that order.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCreditSetBinding inflate(LayoutInflater inflater) {
        // This overload has no parent and passes attachToParent as false.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the credit set layout id to g25.c, and the result is returned as this binding
        // type.
        return g25.c(inflater, R.layout.fragment_service_credit_set, parent, attachToParent, null);
    }

    public static FragmentServiceCreditSetBinding bind(View view) {
        // Builds the binding over an already inflated view, with no inflation.
        return new FragmentServiceCreditSetBinding(view);
    }
}
