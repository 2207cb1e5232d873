/*
 * Data binding for layout fragment_services: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives its first nine views from the caller instead of looking them up, and looks up only the
 * last two itself.
 */
public class FragmentServicesBinding extends g25 {
    /**
     * Holds slots 1 to 8 for the ids the mapper resolves. The values were put out of slot order,
     * which does not matter because lookup is by id. No entry names rootLayout, so that view
     * reaches the constructor only as an argument.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.layout_at1, 1);
        viewsWithIds.put(R.id.action_bar_background, 2);
        viewsWithIds.put(R.id.grid_button, 6);
        viewsWithIds.put(R.id.list_button, 7);
        viewsWithIds.put(R.id.recycler_view, 8);
        viewsWithIds.put(R.id.search_input, 5);
        viewsWithIds.put(R.id.tabs_triple, 3);
        viewsWithIds.put(R.id.tabs, 4);
    }

    /** The views past the mapper's nine slots, mapped by the constructor. */
    private static final SparseIntArray moreViewsWithIds = new SparseIntArray();

    static {
        moreViewsWithIds.put(R.id.status_bar_padding, 9);
        moreViewsWithIds.put(R.id.header, 10);
    }

    /**
     * Starts at -1L, with all 64 bits set; nothing in this class reads or changes it.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout layoutAt1;
    public final XActionBar actionBarBackground;
    public final LinearLayout rootLayout;
    public final ImageView gridButton;
    public final ImageView listButton;
    public final RecyclerView recyclerView;
    public final XEditText searchInput;
    public final XTabsTriple tabsTriple;
    public final XTabs tabs;
    public final TextView statusBarPadding;
    public final XActionBar header;

    /**
     * Stores the nine view arguments as given, without casts or null checks, then finds the
     * remaining two views itself.
     */
    public FragmentServicesBinding(View root, LinearLayout layoutAt1, XActionBar actionBarBackground, LinearLayout rootLayout, ImageView gridButton, ImageView listButton, RecyclerView recyclerView, XEditText searchInput, XTabsTriple tabsTriple, XTabs tabs) {
        super(0, root, null);
        this.layoutAt1 = layoutAt1;
        this.actionBarBackground = actionBarBackground;
        this.rootLayout = rootLayout;
        this.gridButton = gridButton;
        this.listButton = listButton;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.tabsTriple = tabsTriple;
        this.tabs = tabs;
        // Builds an 11-slot array (highest slot 10, plus one) from moreViewsWithIds and reads only
        // slots 9 and 10. Slots 0 to 8 are ignored, since those views came in as arguments.
        Object[] more = g25.e(root, 11, moreViewsWithIds);
        this.statusBarPadding = (TextView) more[9];
        this.header = (XActionBar) more[10];
    }

    public static FragmentServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_services via g25.c. This class has no bind(View) factory, so an existing
     * root is wrapped only through the ten-argument constructor.
     */
    public static FragmentServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_services, parent, attachToParent, null);
    }
}
