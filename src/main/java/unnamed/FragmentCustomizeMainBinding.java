/*
 * Binding of fragment_customize_main (the dashboard settings screen): its action bar and the list
 * of dashboard groups that the user switches and reorders. FragmentCustomizeMainBindingImpl is the
 * class the mapper makes.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCustomizeMainBinding extends g25 {

    /** Read by the screen before it inflates, so this class is loaded first. */
    public static final int classInitMarker = 0;

    public final XActionBar toolbar;
    public final RecyclerView recyclerView;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    protected FragmentCustomizeMainBinding(View root) {
        this(root, g25.e(root, 3, sViewsWithIds));
    }

    private FragmentCustomizeMainBinding(View root, Object[] bindings) {
        super(0, root, null);
        toolbar = (XActionBar) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        g(root);
        f();
    }
}
