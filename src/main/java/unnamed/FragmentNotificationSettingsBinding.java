/*
 * Data binding for layout fragment_notification_settings: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XTabs;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the five views of fragment_notification_settings in typed final fields, each assigned once
 * in the private constructor from the array that the public constructor builds.
 */
public class FragmentNotificationSettingsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // SparseIntArray keeps its keys sorted, so the order of these puts does not matter; only
        // the slot numbers do, and each must be unique and below the 6 passed in the constructor.
        viewsWithIds.put(R.id.progress_bar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.no_data_found, 3);
        viewsWithIds.put(R.id.header, 4);
        viewsWithIds.put(R.id.tabs, 5);
    }

    public final XProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout noDataFound;
    public final XActionBar header;
    public final XTabs tabs;

    public FragmentNotificationSettingsBinding(View root) {
        // 6 is one more than the highest slot, 5, so bindings[5] for tabs stays in range; adding a
        // slot means raising this count.
        this(root, g25.e(root, 6, viewsWithIds));
    }

    private FragmentNotificationSettingsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the view class the layout uses for that id, or construction fails
        // with ClassCastException.
        this.progressBar = (XProgressBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.noDataFound = (LinearLayout) bindings[3];
        this.header = (XActionBar) bindings[4];
        this.tabs = (XTabs) bindings[5];
        // The root's tag is cleared only after every field is assigned, and g(root) and f() run
        // last; new fields belong above these three calls.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentNotificationSettingsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the three-argument overload.
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_notification_settings, parent, attachToParent, null);
    }

    public static FragmentNotificationSettingsBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating the layout again.
        return new FragmentNotificationSettingsBinding(view);
    }
}
