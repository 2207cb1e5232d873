/*
 * Data binding for layout fragment_service_military_budget: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds typed references to the eight views of the military budget layout. viewsWithIds gives each
 * view id a slot from 1 to 8. The public constructor passes that table and an array size of 9 to
 * g25.e, and the private constructor casts the returned entries into the fields. Both inflate
 * overloads give the layout resource to g25.c, and bind goes through the public constructor.
 */
public class FragmentServiceMilitaryBudgetBinding extends g25 {
    /**
     * The slot numbers here are the indexes the private constructor reads, so they must change
     * together.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_picker, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.submit_button, 3);
        viewsWithIds.put(R.id.purpose_input, 4);
        viewsWithIds.put(R.id.amount_input, 5);
        viewsWithIds.put(R.id.status_type_picker, 6);
        viewsWithIds.put(R.id.purpose_warning, 7);
        viewsWithIds.put(R.id.commission_loader, 8);
    }

    public final XSelectTextIcon productPicker;
    public final XActionBar actionBar;
    public final XSubmitButton submitButton;
    public final XEditText purposeInput;
    public final XEditTextIcon amountInput;
    public final XEditTextIcon statusTypePicker;
    public final LinearLayout purposeWarning;
    public final RelativeLayout commissionLoader;

    public FragmentServiceMilitaryBudgetBinding(View root) {
        // Size 9 covers slots 1 to 8; index 0 is not read.
        this(root, g25.e(root, 9, viewsWithIds));
    }

    private FragmentServiceMilitaryBudgetBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.productPicker = (XSelectTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.submitButton = (XSubmitButton) bindings[3];
        this.purposeInput = (XEditText) bindings[4];
        this.amountInput = (XEditTextIcon) bindings[5];
        // statusTypePicker is cast to XEditTextIcon, so the layout view under status_type_picker
        // has to be that class or a subclass, or a ClassCastException is thrown.
        this.statusTypePicker = (XEditTextIcon) bindings[6];
        // The purpose warning is a LinearLayout and the commission loader a RelativeLayout; both
        // casts must match the layout's own view classes.
        this.purposeWarning = (LinearLayout) bindings[7];
        this.commissionLoader = (RelativeLayout) bindings[8];
        // Clears the root's tag once every field is set, before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceMilitaryBudgetBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the view stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceMilitaryBudgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_military_budget, parent, attachToParent, null);
    }

    public static FragmentServiceMilitaryBudgetBinding bind(View view) {
        // Builds a binding around a view that is already inflated, through the same constructor
        // path as the other entry points.
        return new FragmentServiceMilitaryBudgetBinding(view);
    }
}
