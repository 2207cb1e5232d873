/*
 * Data binding for layout fragment_user_management_view: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a layout that exposes no views through fields; the constructor only handles the root.
 */
public class FragmentUserManagementViewBinding extends g25 {
    /**
     * Left empty, so no id is given a slot in the array that the constructor receives.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public FragmentUserManagementViewBinding(View root) {
        // Asks for an array of one slot. Slot 0 is the only index that size allows, and the
        // private constructor reads none of it.
        this(root, g25.e(root, 1, viewsWithIds));
    }

    /**
     * Reads nothing from bindings. It only clears the root's tag and then runs the inherited g and
     * f, in the same order as the other id-based bindings here.
     */
    private FragmentUserManagementViewBinding(View root, Object[] bindings) {
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentUserManagementViewBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the root comes back detached and the caller must add it
        // to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentUserManagementViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_user_management_view, parent, attachToParent, null);
    }

    /**
     * Wraps a view that is already inflated, without inflating the layout again.
     */
    public static FragmentUserManagementViewBinding bind(View view) {
        return new FragmentUserManagementViewBinding(view);
    }
}
