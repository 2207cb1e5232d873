/*
 * Data binding for layout fragment_service_property_tax: the views that its callers read, found by id.
 */
package am.ardshin.mobile.modern.databinding;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import unnamed.g25;

public class FragmentServicePropertyTaxBinding extends g25 {
    /**
     * The ids are not in the layout's visual order; the number alone decides the slot.
     * product_select is 1 and action_bar is 2, and the constructor must read the same numbers.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_select, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.submit_button, 3);
        viewsWithIds.put(R.id.commission_container, 4);
        viewsWithIds.put(R.id.years_container, 5);
    }

    public final XSelectTextIcon productSelect;
    public final XActionBar actionBar;
    public final XSubmitButton submitButton;
    public final LinearLayout commissionContainer;
    public final LinearLayout yearsContainer;

    public FragmentServicePropertyTaxBinding(View root) {
        // The count 6 is one past the highest index in viewsWithIds, which is 5.
        this(root, g25.e(root, 6, viewsWithIds));
    }

    private FragmentServicePropertyTaxBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.productSelect = (XSelectTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        // In this layout submit_button is cast to XSubmitButton, while other bindings cast the
        // same id to AppCompatButton. When copying code between bindings, the cast has to follow
        // this layout.
        this.submitButton = (XSubmitButton) bindings[3];
        // The two containers are cast to LinearLayout, so callers can add child views to them
        // directly through these fields.
        this.commissionContainer = (LinearLayout) bindings[4];
        this.yearsContainer = (LinearLayout) bindings[5];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicePropertyTaxBinding inflate(LayoutInflater inflater) {
        // This overload passes a null parent and false, so the root is not attached to any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentServicePropertyTaxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This overload passes R.layout.fragment_service_property_tax with the caller's parent and
        // flag to g25.c and returns that result.
        return g25.c(inflater, R.layout.fragment_service_property_tax, parent, attachToParent, null);
    }

    /**
     * The view passed in must hold every id in viewsWithIds with the types that the constructor
     * casts to.
     */
    public static FragmentServicePropertyTaxBinding bind(View view) {
        return new FragmentServicePropertyTaxBinding(view);
    }
}
