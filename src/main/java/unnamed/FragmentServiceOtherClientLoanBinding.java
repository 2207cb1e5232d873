/*
 * Data binding for layout fragment_service_other_client_loan: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the eight views of the loan form as public final fields, so a caller reads them directly.
 * Instances come from bind or from either inflate overload, and each field is set once, in the
 * private constructor.
 */
public class FragmentServiceOtherClientLoanBinding extends g25 {
    /**
     * Maps each layout view id to the slot of the bindings array that the private constructor
     * reads. The slots run from 1 to 8 with no gaps, and slot 0 is never read here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.loan_number_input, 2);
        viewsWithIds.put(R.id.source_select, 3);
        viewsWithIds.put(R.id.mode_select, 4);
        viewsWithIds.put(R.id.amount_input, 5);
        viewsWithIds.put(R.id.loan_info_container, 6);
        viewsWithIds.put(R.id.relative_layout, 7);
        viewsWithIds.put(R.id.submit_button, 8);
    }

    public final XActionBar actionBar;
    public final XEditText loanNumberInput;
    public final XSelectTextIcon sourceSelect;
    public final XSelectTextIcon modeSelect;
    public final XEditTextIcon amountInput;
    public final LinearLayout container;
    public final RelativeLayout relativeLayout;
    public final XSubmitButton submitButton;

    public FragmentServiceOtherClientLoanBinding(View root) {
        // Java requires this(...) to be the first statement, so the bindings array is built inside
        // that call and the private constructor can then assign the final fields. The count 9 is
        // one more than the highest slot, 8, which submit_button takes.
        this(root, g25.e(root, 9, viewsWithIds));
    }

    private FragmentServiceOtherClientLoanBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast reads the slot the static block gave that id; for example, R.id.action_bar
        // maps to slot 1 and is cast to XActionBar. A view of another type in a slot throws
        // ClassCastException, while a null slot leaves its field null.
        this.actionBar = (XActionBar) bindings[1];
        this.loanNumberInput = (XEditText) bindings[2];
        this.sourceSelect = (XSelectTextIcon) bindings[3];
        this.modeSelect = (XSelectTextIcon) bindings[4];
        this.amountInput = (XEditTextIcon) bindings[5];
        this.container = (LinearLayout) bindings[6];
        this.relativeLayout = (RelativeLayout) bindings[7];
        this.submitButton = (XSubmitButton) bindings[8];
        // Sets the root view's tag to null before g and f are called on it.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceOtherClientLoanBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the caller must add the returned
        // binding's root to a view tree itself.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOtherClientLoanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_other_client_loan, parent, attachToParent, null);
    }

    public static FragmentServiceOtherClientLoanBinding bind(View view) {
        return new FragmentServiceOtherClientLoanBinding(view);
    }
}
