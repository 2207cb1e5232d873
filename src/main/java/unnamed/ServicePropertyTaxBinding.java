/*
 * Data binding for layout service_property_tax: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;

public class ServicePropertyTaxBinding extends g25 {
    /**
     * Holds five ids in slots 1 to 5, which the private constructor reads back in the same order:
     * product_view (1) becomes productView, and so on through progress_layout (5), which becomes
     * progressLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_view, 1);
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.action_bar, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.progress_layout, 5);
    }

    public final XSelectTextIcon productView;
    public final LinearLayout container;
    public final XActionBar actionBar;
    public final XSubmitButton submitButton;
    public final XProgressBar progressLayout;

    public ServicePropertyTaxBinding(View root) {
        // 6 is one more than the highest slot, 5, which belongs to progress_layout.
        this(root, g25.e(root, 6, viewsWithIds));
    }

    private ServicePropertyTaxBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 0 is never read. A null slot casts to null, but a view of another class throws
        // ClassCastException.
        this.productView = (XSelectTextIcon) bindings[1];
        this.container = (LinearLayout) bindings[2];
        this.actionBar = (XActionBar) bindings[3];
        this.submitButton = (XSubmitButton) bindings[4];
        this.progressLayout = (XProgressBar) bindings[5];
        // Runs only after all five fields are cast.
        root.setTag(null);
        g(root);
        f();
    }

    public static ServicePropertyTaxBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is added nowhere and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ServicePropertyTaxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater uses parent only to build layout params, and a null
        // parent gives none.
        View root = inflater.inflate(R.layout.service_property_tax, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        return new ServicePropertyTaxBinding(root);
    }

    /**
     * Runs the public constructor on a view that was inflated elsewhere.
     */
    public static ServicePropertyTaxBinding bind(View view) {
        return new ServicePropertyTaxBinding(view);
    }
}
