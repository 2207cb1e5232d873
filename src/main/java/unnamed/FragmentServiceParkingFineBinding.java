/*
 * Data binding for layout fragment_service_parking_fine: the views that its callers read, found by id.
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
import android.widget.TextView;

/**
 * Exposes the nine views of the parking-fine form as public final fields, including the error row
 * and the fee row. Each field is set once during construction.
 */
public class FragmentServiceParkingFineBinding extends g25 {
    /**
     * Gives slots 1 to 9 in the order the static block lists the ids. The constructor reads those
     * same slots, so changing an index here means changing the matching cast as well.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.decision_number_field, 2);
        viewsWithIds.put(R.id.error_container, 3);
        viewsWithIds.put(R.id.error_text, 4);
        viewsWithIds.put(R.id.product_selector, 5);
        viewsWithIds.put(R.id.amount_field, 6);
        viewsWithIds.put(R.id.fee_container, 7);
        viewsWithIds.put(R.id.fee_amount_text, 8);
        viewsWithIds.put(R.id.submit_button, 9);
    }

    public final XActionBar actionBar;
    public final XEditText decisionNumberField;
    public final LinearLayout errorContainer;
    public final TextView errorText;
    public final XSelectTextIcon productSelector;
    public final XEditTextIcon amountField;
    public final LinearLayout feeContainer;
    public final TextView feeAmountText;
    public final XSubmitButton submitButton;

    public FragmentServiceParkingFineBinding(View root) {
        // The count 10 is one past the highest slot, 9, which submit_button takes. The array is
        // built inside this(...) so that the private constructor can fill the final fields.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private FragmentServiceParkingFineBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast reads the slot the static block gave that id; for example, fee_amount_text
        // sits in slot 8 and is cast to TextView. A view of another type throws
        // ClassCastException, while a null slot yields a null field.
        this.actionBar = (XActionBar) bindings[1];
        this.decisionNumberField = (XEditText) bindings[2];
        this.errorContainer = (LinearLayout) bindings[3];
        this.errorText = (TextView) bindings[4];
        this.productSelector = (XSelectTextIcon) bindings[5];
        this.amountField = (XEditTextIcon) bindings[6];
        this.feeContainer = (LinearLayout) bindings[7];
        this.feeAmountText = (TextView) bindings[8];
        this.submitButton = (XSubmitButton) bindings[9];
        // Sets the root view's tag to null before g and f are called with it.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceParkingFineBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceParkingFineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands g25.c the layout id, the caller's parent and attach flag, and null as the last
        // argument.
        return g25.c(inflater, R.layout.fragment_service_parking_fine, parent, attachToParent, null);
    }

    public static FragmentServiceParkingFineBinding bind(View view) {
        return new FragmentServiceParkingFineBinding(view);
    }
}
