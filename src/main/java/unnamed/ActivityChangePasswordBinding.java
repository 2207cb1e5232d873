/*
 * Data binding for layout activity_change_password: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Declares no view fields: viewsWithIds stays empty and the constructor reads nothing from the
 * array.
 */
public class ActivityChangePasswordBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public ActivityChangePasswordBinding(View root) {
        // The count 1 matches an empty map: no slot above 0 is used.
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private ActivityChangePasswordBinding(View root, Object[] bindings) {
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike bind, this path does not call the constructor here but hands the layout id and
        // attach flag to g25.c.
        return g25.c(inflater, R.layout.activity_change_password, parent, attachToParent, null);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return new ActivityChangePasswordBinding(view);
    }
}
