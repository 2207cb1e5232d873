/*
 * Data binding for layout fragment_product_info: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header and the list of fragment_product_info, each taken from the slot viewsWithIds
 * gives its id.
 */
public class FragmentProductInfoBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header_product, 1);
        viewsWithIds.put(R.id.rv_list, 2);
    }

    public final XActionBar headerProduct;
    public final RecyclerView rvList;

    public FragmentProductInfoBinding(View root) {
        // 3 is one above the highest slot, 2, so bindings[2] for the list stays in range.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentProductInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The indices here must equal the slot numbers in viewsWithIds; a cast that does not match
        // the layout's view class throws ClassCastException.
        this.headerProduct = (XActionBar) bindings[1];
        this.rvList = (RecyclerView) bindings[2];
        // The tag is cleared after the fields are set, and g(root) and f() run last.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_product_info, parent, attachToParent, null);
    }

    public static FragmentProductInfoBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating the layout again.
        return new FragmentProductInfoBinding(view);
    }
}
