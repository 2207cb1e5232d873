/*
 * Data binding for layout fragment_history: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Takes eight of its views as constructor arguments and looks up three more itself through
 * moreViewsWithIds.
 */
public class FragmentHistoryBinding extends g25 {
    /**
     * Slots 1 to 7, put here in mixed order; rootLayout has no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.loading_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.no_data_found, 6);
        viewsWithIds.put(R.id.layout_at7, 7);
        viewsWithIds.put(R.id.swipe_refresh, 4);
        viewsWithIds.put(R.id.tabs, 3);
    }

    /** The views past the mapper's nine slots, mapped by the constructor. */
    private static final SparseIntArray moreViewsWithIds = new SparseIntArray();

    static {
        moreViewsWithIds.put(R.id.action_bar_background, 9);
        moreViewsWithIds.put(R.id.tab_switcher, 10);
        moreViewsWithIds.put(R.id.status_bar_padding, 11);
    }

    /**
     * Starts at -1, with all bits set.
     */
    public long dirtyFlags = -1L;
    public final XActionBar actionBar;
    public final LinearLayout loadingLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final XNoDataFound noDataFound;
    public final RelativeLayout layoutAt7;
    public final SwipeRefreshLayout swipeRefresh;
    public final XTabs tabs;
    public final XActionBar actionBarBackground;
    public final XTabsTriple tabSwitcher;
    public final TextView statusBarPadding;

    /**
     * The arguments are stored as given, with no cast or null check, so a null argument leaves
     * that field null.
     */
    public FragmentHistoryBinding(View root, XActionBar actionBar, LinearLayout loadingLayout, LinearLayout rootLayout, RecyclerView recyclerView, XNoDataFound noDataFound, RelativeLayout layoutAt7, SwipeRefreshLayout swipeRefresh, XTabs tabs) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.loadingLayout = loadingLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.noDataFound = noDataFound;
        this.layoutAt7 = layoutAt7;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        // 12 makes room for indexes 0 to 11 so that slots 9, 10 and 11 exist; slots 0 to 8 of this
        // array are not read.
        Object[] more = g25.e(root, 12, moreViewsWithIds);
        // The casts must match the views at those ids: action_bar_background is read as an
        // XActionBar, tab_switcher as an XTabsTriple and status_bar_padding as a TextView, and any
        // other type throws ClassCastException.
        this.actionBarBackground = (XActionBar) more[9];
        this.tabSwitcher = (XTabsTriple) more[10];
        this.statusBarPadding = (TextView) more[11];
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_history to g25.c and returns its result.
        return g25.c(inflater, R.layout.fragment_history, parent, attachToParent, null);
    }
}
