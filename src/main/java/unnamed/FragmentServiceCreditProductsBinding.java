/*
 * Data binding for layout fragment_service_credit_products: the views that its callers read, found by id.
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
 * Holds the action bar and recycler view of the credit products layout as final fields, each
 * assigned once from the array that g25.e fills for the root view.
 */
public class FragmentServiceCreditProductsBinding extends g25 {
    /**
     * Puts action_bar in slot 1 and recycler_view in slot 2, and the constructor reads those two
     * indices and no others.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public final XActionBar actionBar;
    public final RecyclerView recyclerView;

    public FragmentServiceCreditProductsBinding(View root) {
        // The size 3 is the highest slot, 2, plus one.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentServiceCreditProductsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // A mismatched view type at a slot throws ClassCastException here, while a null slot gives
        // a null field.
        this.actionBar = (XActionBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // Clears the root view's tag after both fields are set, and then g(root) and f() run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCreditProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_credit_products, parent, attachToParent, null);
    }

    public static FragmentServiceCreditProductsBinding bind(View view) {
        return new FragmentServiceCreditProductsBinding(view);
    }
}
