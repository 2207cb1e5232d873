/*
 * Data binding for layout fragment_notifications: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps the action bar, the swipe-refresh container, the list and the no-data view of
 * fragment_notifications, plus the root itself.
 */
public class FragmentNotificationsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.swipe_refresh, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.no_data_found, 4);
    }

    /**
     * Read once, when the class is loaded, from the API level of the device the app runs on.
     */
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    public final XActionBar actionBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so the cast accepts whatever view class the layout uses for
     * no_data_found.
     */
    public final View noDataFound;
    /**
     * The same object as the root passed in, so callers can reach the whole inflated tree through
     * the binding.
     */
    public final View rootView;

    public FragmentNotificationsBinding(View root) {
        // 5 is one above the highest slot, 4, so bindings[4] stays in range.
        this(root, g25.e(root, 5, viewsWithIds));
    }

    private FragmentNotificationsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.noDataFound = (View) bindings[4];
        this.rootView = root;
        // Assigned fields first, then the tag cleared, then g(root) and f(); keep that order when
        // adding views.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the overload below.
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_notifications, parent, attachToParent, null);
    }

    public static FragmentNotificationsBinding bind(View view) {
        return new FragmentNotificationsBinding(view);
    }
}
