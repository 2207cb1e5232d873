/*
 * Data binding for layout fragment_pay_dahk: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds fourteen views as public final fields: the text fields for debtor code, plaintiff, request
 * id and debtor, the amount input, the commission, total and debt texts, the submit button and a
 * loader container.
 */
public class FragmentServicePayDahkBinding extends g25 {
    /**
     * Fills slots 1 to 14; for example, loader takes slot 14 and submit_button slot 13. The casts
     * in the private constructor follow the same slots, so renumbering an id here means
     * renumbering its cast.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.product_select, 2);
        viewsWithIds.put(R.id.debtor_code_text, 3);
        viewsWithIds.put(R.id.plaintiff_name_text, 4);
        viewsWithIds.put(R.id.request_id_text, 5);
        viewsWithIds.put(R.id.debtor_text, 6);
        viewsWithIds.put(R.id.top_background, 7);
        viewsWithIds.put(R.id.amount_input, 8);
        viewsWithIds.put(R.id.commission_text, 9);
        viewsWithIds.put(R.id.total_text, 10);
        viewsWithIds.put(R.id.debt_amount_text, 11);
        viewsWithIds.put(R.id.debt_summary_text, 12);
        viewsWithIds.put(R.id.submit_button, 13);
        viewsWithIds.put(R.id.loader, 14);
    }

    public final XActionBar actionBar;
    public final XSelectTextIcon productSelect;
    public final TextView debtorCodeText;
    public final TextView plaintiffNameText;
    public final TextView requestIdText;
    public final TextView debtorText;
    public final LinearLayout topBackground;
    public final XEditTextIcon amountInput;
    public final TextView commissionText;
    public final TextView totalText;
    public final TextView debtAmountText;
    public final TextView debtSummaryText;
    public final XSubmitButton submitButton;
    public final LinearLayout loader;

    public FragmentServicePayDahkBinding(View root) {
        // The count 15 is the highest slot, 14, plus one. Building the array inside this(...) lets
        // the private constructor assign every final field.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    private FragmentServicePayDahkBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast matches its slot's view type; for example, top_background in slot 7 must be a
        // LinearLayout or the cast throws ClassCastException. A null slot leaves its field null.
        this.actionBar = (XActionBar) bindings[1];
        this.productSelect = (XSelectTextIcon) bindings[2];
        this.debtorCodeText = (TextView) bindings[3];
        this.plaintiffNameText = (TextView) bindings[4];
        this.requestIdText = (TextView) bindings[5];
        this.debtorText = (TextView) bindings[6];
        this.topBackground = (LinearLayout) bindings[7];
        this.amountInput = (XEditTextIcon) bindings[8];
        this.commissionText = (TextView) bindings[9];
        this.totalText = (TextView) bindings[10];
        this.debtAmountText = (TextView) bindings[11];
        this.debtSummaryText = (TextView) bindings[12];
        this.submitButton = (XSubmitButton) bindings[13];
        this.loader = (LinearLayout) bindings[14];
        // Clears the root view's tag ahead of the g and f calls.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicePayDahkBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static FragmentServicePayDahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates R.layout.fragment_pay_dahk through g25.c, passing the caller's parent and flag,
        // with null as the last argument.
        return g25.c(inflater, R.layout.fragment_pay_dahk, parent, attachToParent, null);
    }

    public static FragmentServicePayDahkBinding bind(View view) {
        return new FragmentServicePayDahkBinding(view);
    }
}
