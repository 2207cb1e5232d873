/*
 * Data binding for layout fragment_settings: the views that its callers read, found by id.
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
 * Holds the two views of fragment_settings as final fields; FragmentSettingsBindingImpl extends it
 * and reuses its public constructor.
 */
public class FragmentSettingsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to the slot of the bindings array that its view is read from:
        // recycler_view to 1 and action_bar to 2. Slot 0 is not read here.
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.action_bar, 2);
    }

    public final RecyclerView recyclerView;
    public final XActionBar actionBar;

    public FragmentSettingsBinding(View root) {
        // The size 3 is the highest slot, 2, plus one, so bindings[2] is in range.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentSettingsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        // Clears whatever tag the root carried from the layout, and does so only after both fields
        // are set.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_settings, parent, attachToParent, null);
    }

    public static FragmentSettingsBinding bind(View view) {
        return new FragmentSettingsBinding(view);
    }
}
