/*
 * Data binding for layout activity_filter: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFilterBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public ActivityFilterBinding(View root) {
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private ActivityFilterBinding(View root, Object[] bindings) {
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_filter, parent, attachToParent, null);
    }

    public static ActivityFilterBinding bind(View view) {
        return new ActivityFilterBinding(view);
    }
}
