/*
 * Data binding for layout service_package: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Subclass of g25 whose final fields are filled only once, in the private constructor, from the
 * Object array that g25.e returns for the root view.
 */
public class ServicePackageBinding extends g25 {
    /**
     * Maps each view's resource id to its slot in that array, and each slot must match the index
     * the private constructor casts: R.id.submit_button goes to slot 3 and is read back as
     * submitButton. SparseIntArray.put replaces an existing key, so a repeated id would keep only
     * its last slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.first_option, 1);
        viewsWithIds.put(R.id.second_option, 2);
        viewsWithIds.put(R.id.submit_button, 3);
        viewsWithIds.put(R.id.product_body, 4);
        viewsWithIds.put(R.id.action_bar, 5);
        viewsWithIds.put(R.id.package_body, 6);
        viewsWithIds.put(R.id.products_container, 7);
    }

    public final XCheckBox firstOption;
    public final XCheckBox secondOption;
    public final XSubmitButton submitButton;
    public final XSelectTextIcon productBody;
    public final XActionBar actionBar;
    public final XEditTextIcon packageBody;
    public final LinearLayout productsContainer;

    public ServicePackageBinding(View root) {
        // The 8 passed here is one more than the highest slot in viewsWithIds, which is 7 for
        // products_container. A new entry at slot 8 would need 9 here.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private ServicePackageBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast reads the slot set for that id above, and slot 0 is never read. A null slot
        // casts to null without error, but a view of another class throws ClassCastException.
        this.firstOption = (XCheckBox) bindings[1];
        this.secondOption = (XCheckBox) bindings[2];
        this.submitButton = (XSubmitButton) bindings[3];
        this.productBody = (XSelectTextIcon) bindings[4];
        this.actionBar = (XActionBar) bindings[5];
        this.packageBody = (XEditTextIcon) bindings[6];
        this.productsContainer = (LinearLayout) bindings[7];
        // Runs only after every field has been cast from the array.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * parent.
     */
    public static ServicePackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServicePackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater build the root's layout params from
        // that parent. The attaching is done separately below.
        View root = inflater.inflate(R.layout.service_package, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return new ServicePackageBinding(root);
    }

    /**
     * Wraps a view already inflated from service_package, using the same slot lookup and casts as
     * inflate.
     */
    public static ServicePackageBinding bind(View view) {
        return new ServicePackageBinding(view);
    }
}
