/*
 * Data binding for layout fragment_new_products: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentNewProductsBinding extends g25 {
    /**
     * Two ids: view_status_bar at slot 1 and rv_new_products at slot 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_status_bar, 1);
        viewsWithIds.put(R.id.rv_new_products, 2);
    }

    /**
     * The status-bar view is bound as a TextView; the layout must declare it as a TextView or a
     * subclass, or the cast in the constructor throws ClassCastException.
     */
    public final TextView viewStatusBar;
    public final RecyclerView rvNewProducts;

    public FragmentNewProductsBinding(View root) {
        // 3 is the highest slot, 2, plus one.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentNewProductsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.viewStatusBar = (TextView) bindings[1];
        // This class sets no adapter or layout manager on rvNewProducts.
        this.rvNewProducts = (RecyclerView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentNewProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate forwards here with a null parent and attachToParent false.
        return g25.c(inflater, R.layout.fragment_new_products, parent, attachToParent, null);
    }

    /**
     * Creates no views; it reads them from the given root.
     */
    public static FragmentNewProductsBinding bind(View view) {
        return new FragmentNewProductsBinding(view);
    }
}
