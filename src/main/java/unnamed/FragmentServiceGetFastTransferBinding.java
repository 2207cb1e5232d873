/*
 * Binding of layout/fragment_service_get_fast_transfer: the views the screen reads, found by id.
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

/**
 * Holds typed references to six views of the fast-transfer layout: an amount input, product and
 * transfer-system selects, an urn input, a submit button and the action bar. The public
 * constructor passes the root, the count 7 and viewsWithIds to g25.e. The private constructor
 * casts slots 1 to 6 into final fields, clears the root's tag, and then calls g(root) and f().
 */
public class FragmentServiceGetFastTransferBinding extends g25 {
    /**
     * Slot numbers run 1 to 6 in the same order as the fields are declared, so urn_input at 5 goes
     * into urnInput.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.amount_input, 2);
        viewsWithIds.put(R.id.product_select, 3);
        viewsWithIds.put(R.id.transfer_system_select, 4);
        viewsWithIds.put(R.id.urn_input, 5);
        viewsWithIds.put(R.id.submit_button, 6);
    }

    public final XActionBar actionBar;
    public final XEditTextIcon amountInput;
    public final XSelectTextIcon productSelect;
    public final XSelectTextIcon transferSystemSelect;
    public final XEditText urnInput;
    public final XSubmitButton submitButton;

    public FragmentServiceGetFastTransferBinding(View root) {
        // 7 is the highest slot, 6, plus one.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    /**
     * Reads fields in slot order 1 to 6. A null slot leaves its field null, while a view of the
     * wrong class makes the cast throw ClassCastException before setTag, g and f run.
     */
    private FragmentServiceGetFastTransferBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.amountInput = (XEditTextIcon) bindings[2];
        this.productSelect = (XSelectTextIcon) bindings[3];
        this.transferSystemSelect = (XSelectTextIcon) bindings[4];
        this.urnInput = (XEditText) bindings[5];
        this.submitButton = (XSubmitButton) bindings[6];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceGetFastTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceGetFastTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_get_fast_transfer, parent, attachToParent, null);
    }

    public static FragmentServiceGetFastTransferBinding bind(View view) {
        // Wraps an existing view through the public constructor, so it makes the same g25.e call
        // and casts.
        return new FragmentServiceGetFastTransferBinding(view);
    }
}
