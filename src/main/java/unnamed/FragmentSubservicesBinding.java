/*
 * Data binding for layout fragment_subservices (an action bar over a list): the holder that FragmentSubServices and
 * FragmentServiceCommunalSubService read.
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
 * Keeps no fields of its own. The action bar and the list go to ActionBarListHolder's constructor,
 * and callers read them from there.
 */
public class FragmentSubservicesBinding extends ActionBarListHolder {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentSubservicesBinding(View root) {
        // Slots 1 and 2 come from viewsWithIds; the size 3 covers slot 2.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentSubservicesBinding(View root, Object[] bindings) {
        // If the view under action_bar is not an XActionBar, or the view under recycler_view is
        // not a RecyclerView, these casts throw ClassCastException during construction.
        super(root, (XActionBar) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentSubservicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubservicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed on as given. The one-argument inflate supplies a null parent
        // together with false.
        return g25.c(inflater, R.layout.fragment_subservices, parent, attachToParent, null);
    }

    public static FragmentSubservicesBinding bind(View view) {
        return new FragmentSubservicesBinding(view);
    }
}
