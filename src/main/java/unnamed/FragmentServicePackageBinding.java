/*
 * Data binding for layout fragment_service_package: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds a layout whose map lists no views, so the class has no view fields of its own; callers get
 * only what it inherits.
 */
public class FragmentServicePackageBinding extends g25 {
    /**
     * The static block leaves this map empty, so no id is given a slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public FragmentServicePackageBinding(View root) {
        // The count 1 leaves room for slot 0 only. The resulting array is passed on, but the
        // private constructor never reads it.
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private FragmentServicePackageBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Clears the root view's tag before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicePackageBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so placing the root is left to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentServicePackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_package, parent, attachToParent, null);
    }

    public static FragmentServicePackageBinding bind(View view) {
        return new FragmentServicePackageBinding(view);
    }
}
