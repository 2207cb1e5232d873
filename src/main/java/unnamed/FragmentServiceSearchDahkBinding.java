/*
 * Data binding for layout fragment_service_search_dahk: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentServiceSearchDahkBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public FragmentServiceSearchDahkBinding(View root) {
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private FragmentServiceSearchDahkBinding(View root, Object[] bindings) {
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceSearchDahkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceSearchDahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_search_dahk, parent, attachToParent, null);
    }

    public static FragmentServiceSearchDahkBinding bind(View view) {
        return new FragmentServiceSearchDahkBinding(view);
    }
}
