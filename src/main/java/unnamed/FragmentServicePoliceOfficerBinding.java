/*
 * Data binding for layout fragment_service_police_officer: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Exposes seven views of the form as public final fields: a submit button, a product selector, an
 * action bar, an amount input and three text inputs.
 */
public class FragmentServicePoliceOfficerBinding extends g25 {
    /**
     * Here submit_button takes slot 1 and action_bar slot 3, unlike the other bindings, so each
     * cast below must use the slot set here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.submit_button, 1);
        viewsWithIds.put(R.id.product_select, 2);
        viewsWithIds.put(R.id.action_bar, 3);
        viewsWithIds.put(R.id.amount_input, 4);
        viewsWithIds.put(R.id.violation_id_input, 5);
        viewsWithIds.put(R.id.badge_input, 6);
        viewsWithIds.put(R.id.payer_name_input, 7);
    }

    public final XSubmitButton submitButton;
    public final XSelectTextIcon productSelect;
    public final XActionBar actionBar;
    public final XEditTextIcon amountInput;
    public final XEditText violationIdInput;
    public final XEditText badgeInput;
    public final XEditText payerNameInput;

    public FragmentServicePoliceOfficerBinding(View root) {
        // The count 8 is one past the highest slot, 7, which payer_name_input takes. The array is
        // built in this(...) so the private constructor can set the final fields.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private FragmentServicePoliceOfficerBinding(View root, Object[] bindings) {
        super(0, root, null);
        // A view whose type differs from its cast throws ClassCastException; for example, slot 2
        // must hold an XSelectTextIcon. A null slot leaves its field null.
        this.submitButton = (XSubmitButton) bindings[1];
        this.productSelect = (XSelectTextIcon) bindings[2];
        this.actionBar = (XActionBar) bindings[3];
        this.amountInput = (XEditTextIcon) bindings[4];
        this.violationIdInput = (XEditText) bindings[5];
        this.badgeInput = (XEditText) bindings[6];
        this.payerNameInput = (XEditText) bindings[7];
        // Sets the root tag to null before g and f are called.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicePoliceOfficerBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentServicePoliceOfficerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Sends the layout id, parent and flag to g25.c, with null last.
        return g25.c(inflater, R.layout.fragment_service_police_officer, parent, attachToParent, null);
    }

    public static FragmentServicePoliceOfficerBinding bind(View view) {
        return new FragmentServicePoliceOfficerBinding(view);
    }
}
