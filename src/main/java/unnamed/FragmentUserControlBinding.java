/*
 * Data binding for layout fragment_user_control (ListBinding): the action bar and the list of user
 * settings.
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
 * Stores nothing itself. The action bar and the list go to ListBinding's constructor from slots 1
 * and 2.
 */
public class FragmentUserControlBinding extends ListBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.actionBar, 1);
        viewsWithIds.put(R.id.recyclerList, 2);
    }

    public FragmentUserControlBinding(View root) {
        // The size 3 is one past slot 2, recyclerList.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentUserControlBinding(View root, Object[] bindings) {
        // A view under actionBar or recyclerList that is not of the cast class throws
        // ClassCastException during construction.
        super(root, (XActionBar) bindings[1], (RecyclerView) bindings[2]);
        // Clears the root's tag only after ListBinding has received both views.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentUserControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_user_control. bind, below, skips inflation and expects a view from
        // this same layout.
        return g25.c(inflater, R.layout.fragment_user_control, parent, attachToParent, null);
    }

    public static FragmentUserControlBinding bind(View view) {
        return new FragmentUserControlBinding(view);
    }
}
