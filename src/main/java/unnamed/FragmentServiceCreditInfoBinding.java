/*
 * Data binding for layout fragment_service_credit_info: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds the credit info layout but exposes no child views, since nothing is mapped and no field is
 * declared.
 */
public class FragmentServiceCreditInfoBinding extends g25 {
    /**
     * This map is empty, so the bindings array that g25.e builds has no slot beyond 0 to fill.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public FragmentServiceCreditInfoBinding(View root) {
        // The size 1 matches an empty map, because slot 0 is the only index.
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private FragmentServiceCreditInfoBinding(View root, Object[] bindings) {
        // The bindings array is not used after the super call, and only the root view's tag and
        // the g and f calls follow.
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCreditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_credit_info, parent, attachToParent, null);
    }

    public static FragmentServiceCreditInfoBinding bind(View view) {
        return new FragmentServiceCreditInfoBinding(view);
    }
}
