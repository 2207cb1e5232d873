/*
 * Data binding for layout fragment_service_deposit_increase: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to seven views of the deposit-increase layout. Unlike the decrease
 * binding, the table here puts product_select at slot 1 and action_bar at slot 2, and the private
 * constructor follows that order, so the slot number decides which field gets a view. Construction
 * goes through g25.e with the count 8, then the casts, then the tag clear, g(root) and f().
 */
public class FragmentServiceDepositIncreaseBinding extends g25 {
    /**
     * Pairs each id with a slot from 1 to 7; for example, commission_loader takes 7, which the
     * constructor reads into commissionLoader.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_select, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.submit_button, 3);
        viewsWithIds.put(R.id.deposit_select, 4);
        viewsWithIds.put(R.id.deposit_field, 5);
        viewsWithIds.put(R.id.amount_field, 6);
        viewsWithIds.put(R.id.commission_loader, 7);
    }

    public final XSelectTextIcon productSelect;
    public final XActionBar actionBar;
    public final XSubmitButton submitButton;
    public final XEditTextIcon depositSelect;
    public final XEditTextIcon depositField;
    public final XEditTextIcon amountField;
    public final LinearLayout commissionLoader;

    public FragmentServiceDepositIncreaseBinding(View root) {
        // 8 is one above the highest slot number, 7, that the private constructor reads.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private FragmentServiceDepositIncreaseBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.productSelect = (XSelectTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.submitButton = (XSubmitButton) bindings[3];
        this.depositSelect = (XEditTextIcon) bindings[4];
        this.depositField = (XEditTextIcon) bindings[5];
        this.amountField = (XEditTextIcon) bindings[6];
        this.commissionLoader = (LinearLayout) bindings[7];
        // Runs after all seven casts, so a ClassCastException at any slot leaves the root's tag
        // untouched.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceDepositIncreaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceDepositIncreaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_deposit_increase, parent, attachToParent, null);
    }

    public static FragmentServiceDepositIncreaseBinding bind(View view) {
        return new FragmentServiceDepositIncreaseBinding(view);
    }
}
