/*
 * Data binding for layout activity_pincode: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityPincodeBinding extends g25 {
    /**
     * Stays empty because no view of this layout is mapped to a slot, so the class has no view
     * fields.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public ActivityPincodeBinding(View root) {
        // Size 1 leaves only slot 0, since no slot numbers are mapped in viewsWithIds.
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private ActivityPincodeBinding(View root, Object[] bindings) {
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityPincodeBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivityPincodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_pincode, parent, attachToParent, null);
    }

    public static ActivityPincodeBinding bind(View view) {
        // Wraps a view already inflated from activity_pincode instead of inflating a new one.
        return new ActivityPincodeBinding(view);
    }
}
