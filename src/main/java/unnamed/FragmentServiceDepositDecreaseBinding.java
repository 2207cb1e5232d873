/*
 * Data binding for layout fragment_service_deposit_decrease: the views that its callers read, found by id.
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
import android.widget.RelativeLayout;

/**
 * Holds typed references to the seven views of the deposit-decrease layout. A caller gets an
 * instance from inflate, bind or the public constructor. The public constructor hands the root, a
 * slot count and the static viewsWithIds table to g25.e. The private constructor then casts slots
 * 1 to 7 of the returned array into final fields and calls g(root) and f(), so the fields never
 * change after construction.
 */
public class FragmentServiceDepositDecreaseBinding extends g25 {
    /**
     * Shared by every instance and filled once by the static block. Each view id is paired with a
     * slot number from 1 to 7, and the private constructor assigns slot n to one field: slot 1
     * goes to actionBar and slot 7 to submitButton. Slot 0 is never read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.product_select, 2);
        viewsWithIds.put(R.id.deposit_select, 3);
        viewsWithIds.put(R.id.deposit_field, 4);
        viewsWithIds.put(R.id.amount_field, 5);
        viewsWithIds.put(R.id.commission_progress, 6);
        viewsWithIds.put(R.id.submit_button, 7);
    }

    public final XActionBar actionBar;
    public final XSelectTextIcon productSelect;
    public final XSelectTextIcon depositSelect;
    public final XEditText depositField;
    public final XEditTextIcon amountField;
    public final RelativeLayout commissionProgress;
    public final XSubmitButton submitButton;

    public FragmentServiceDepositDecreaseBinding(View root) {
        // The count 8 is one more than the highest slot number, 7, that the private constructor
        // reads.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private FragmentServiceDepositDecreaseBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.productSelect = (XSelectTextIcon) bindings[2];
        this.depositSelect = (XSelectTextIcon) bindings[3];
        this.depositField = (XEditText) bindings[4];
        this.amountField = (XEditTextIcon) bindings[5];
        this.commissionProgress = (RelativeLayout) bindings[6];
        this.submitButton = (XSubmitButton) bindings[7];
        // Clears any tag the root carries. It runs only after all seven casts succeed, and before
        // g(root) and f().
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceDepositDecreaseBinding inflate(LayoutInflater inflater) {
        // For callers with no container: passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceDepositDecreaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_deposit_decrease, parent, attachToParent, null);
    }

    public static FragmentServiceDepositDecreaseBinding bind(View view) {
        return new FragmentServiceDepositDecreaseBinding(view);
    }
}
