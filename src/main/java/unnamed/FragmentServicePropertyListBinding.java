/*
 * Data binding for layout fragment_service_property_list, made by DataBinderMapperImpl: the views of ToolbarListHolder, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes its two views, the action bar and the recycler view, to the ToolbarListHolder constructor
 * instead of keeping fields of its own. It has no inflate methods, only the public constructor.
 */
public final class FragmentServicePropertyListBinding extends ToolbarListHolder {
    /**
     * Gives action_bar slot 1 and recycler_view slot 2, matching the casts in the private
     * constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentServicePropertyListBinding(View root) {
        // The count 3 is one more than the highest slot, 2.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentServicePropertyListBinding(View root, Object[] bindings) {
        super(root, (XActionBar) bindings[1], (RecyclerView) bindings[2]);
        // Clears the root tag after the super call, before g and f run.
        root.setTag(null);
        g(root);
        f();
    }
}
