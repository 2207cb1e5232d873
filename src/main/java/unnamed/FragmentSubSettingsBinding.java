/*
 * Data binding for layout fragment_sub_settings_page: the views that its callers read, found by id.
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
 * Binds fragment_sub_settings_page, the same layout that FragmentSubSettingsPageBinding inflates;
 * that class extends this one.
 */
public class FragmentSubSettingsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final int classInitMarker = 0;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    public final XActionBar toolbar;
    public final RecyclerView recyclerView;

    public FragmentSubSettingsBinding(View root) {
        // The size 3 is one past the highest slot, 2. A third view would need a new viewsWithIds
        // entry at 3 and a size of 4.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    /**
     * The array arrives as a parameter because this(...) must come first. That way the public
     * constructor builds the array once, and the final fields are still assigned here.
     */
    private FragmentSubSettingsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentSubSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_sub_settings_page, parent, attachToParent, null);
    }

    public static FragmentSubSettingsBinding bind(View view) {
        return new FragmentSubSettingsBinding(view);
    }
}
