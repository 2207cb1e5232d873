/*
 * Data binding for layout fragment_product_other: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentProductOtherBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public final XActionBar toolbar;
    public final RecyclerView recyclerView;

    public FragmentProductOtherBinding(View root) {
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentProductOtherBinding(View root, Object[] bindings) {
        super(0, root, null);
        toolbar = (XActionBar) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentProductOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_product_other, parent, attachToParent, null);
    }

    public static FragmentProductOtherBinding bind(View view) {
        return new FragmentProductOtherBinding(view);
    }
}
