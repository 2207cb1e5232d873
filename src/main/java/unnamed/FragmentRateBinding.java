/*
 * Binds fragment_rate: the toolbar and its background, the cash-less / non-cash tabs, the selected
 * rate title, the rate list and the no-data, progress and content panels. DataBinderMapperImpl
 * builds it from the slots that viewsWithIds assigns; inflate goes through that mapper.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the id-mapped bindings, its constructor takes eight views from the caller and looks up
 * only the toolbar background itself.
 */
public class FragmentRateBinding extends g25 {
    /** Slot of each bound view; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbarBg, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.tabSwitcher, 3);
        viewsWithIds.put(R.id.noDataLayout, 4);
        viewsWithIds.put(R.id.contentLayout, 5);
        viewsWithIds.put(R.id.rateList, 6);
        viewsWithIds.put(R.id.selectedRateTitle, 7);
        viewsWithIds.put(R.id.progressBarLayout, 8);
    }

    /**
     * Starts at -1, so b() reports true until a() zeroes it.
     */
    public long dirtyFlags = -1L;
    public final XActionBar toolbar;
    public final LinearLayout rootLayout;
    public final LinearLayout toolbarBg;
    public final RecyclerView rateList;
    public final LinearLayout contentLayout;
    public final XNoDataFound noDataLayout;
    public final XProgressBar progressBarLayout;
    public final XSubmitButton selectedRateTitle;
    public final XTabs tabSwitcher;

    /**
     * Parameters follow neither the slot order nor the field order, and the two LinearLayouts,
     * rootLayout and contentLayout, can be swapped by a caller without a compile error.
     */
    public FragmentRateBinding(View root, XActionBar toolbar, LinearLayout rootLayout, RecyclerView rateList,
                               LinearLayout contentLayout, XNoDataFound noDataLayout, XProgressBar progressBarLayout,
                               XSubmitButton selectedRateTitle, XTabs tabSwitcher) {
        super(0, root, null);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        // Looked up by id on the root even though it also has slot 1; findViewById searches the
        // root and its descendants and returns null when no view has that id.
        this.toolbarBg = root.findViewById(R.id.toolbarBg);
        this.rateList = rateList;
        this.contentLayout = contentLayout;
        this.noDataLayout = noDataLayout;
        this.progressBarLayout = progressBarLayout;
        this.selectedRateTitle = selectedRateTitle;
        this.tabSwitcher = tabSwitcher;
    }

    public static FragmentRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The only inflate entry point here, so callers always pass a parent, or null, and the
        // attach flag.
        return g25.c(inflater, R.layout.fragment_rate, parent, attachToParent, null);
    }

    @Override
    public final void a() {
        synchronized (this) {
            // Zeroes the flags under the same lock b() takes, after which b() returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            // True while any bit is set, which includes the starting value -1.
            return dirtyFlags != 0L;
        }
    }
}
