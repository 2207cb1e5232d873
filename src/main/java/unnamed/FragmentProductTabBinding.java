/*
 * Data binding for layout fragment_product_tab: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XTabs;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the id-mapped bindings above, its constructor receives thirteen views from its caller and
 * looks up five more itself from moreIds.
 */
public class FragmentProductTabBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots here are 1 to 9, 11, 13 and 14, listed out of order; SparseIntArray sorts by key,
        // so the order of puts does not matter, but no slot number may repeat.
        viewsWithIds.put(R.id.image_filter, 6);
        viewsWithIds.put(R.id.layout_history_title, 5);
        viewsWithIds.put(R.id.recycler_view, 13);
        viewsWithIds.put(R.id.layout_at11, 11);
        viewsWithIds.put(R.id.progress_bar, 14);
        viewsWithIds.put(R.id.radio_at8, 8);
        viewsWithIds.put(R.id.layout_empty, 7);
        viewsWithIds.put(R.id.radio_at9, 9);
        viewsWithIds.put(R.id.layout_at2, 2);
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.text_history_title, 3);
        viewsWithIds.put(R.id.layout_filter, 4);
    }

    /** Views past the mapper's fifteen slots, found in a second pass (the mapper's pass must not see them). */
    private static final SparseIntArray moreIds = new SparseIntArray();

    static {
        // Each id here must be absent from viewsWithIds, and each slot must stay above 14 so the
        // two tables never share a number.
        moreIds.put(R.id.layout_checkboxes, 15);
        moreIds.put(R.id.checkbox_history, 16);
        moreIds.put(R.id.checkbox_online, 17);
        moreIds.put(R.id.text_empty, 18);
        moreIds.put(R.id.layout_container, 19);
    }

    /**
     * Starts as -1, with every bit set.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView imageFilter;
    public final TextView layoutHistoryTitle;
    public final RecyclerView recyclerView;
    public final RelativeLayout layoutAt11;
    public final XProgressBar progressBar;
    public final RadioButton radioAt8;
    public final LinearLayout layoutEmpty;
    public final RadioButton radioAt9;
    public final RelativeLayout layoutAt2;
    public final XTabs tabs;
    public final TextView textHistoryTitle;
    public final LinearLayout layoutFilter;
    public final LinearLayout layoutCheckboxes;
    public final CheckBox checkboxHistory;
    public final CheckBox checkboxOnline;
    public final TextView textEmpty;
    public final LinearLayout layoutContainer;

    /**
     * Parameters arrive in the order rootLayout to layoutFilter; swapping two of the same type,
     * such as the two RadioButtons or the two RelativeLayouts, still compiles but binds the wrong
     * views.
     */
    public FragmentProductTabBinding(View root, LinearLayout rootLayout, ImageView imageFilter, TextView layoutHistoryTitle, RecyclerView recyclerView, RelativeLayout layoutAt11, XProgressBar progressBar, RadioButton radioAt8, LinearLayout layoutEmpty, RadioButton radioAt9, RelativeLayout layoutAt2, XTabs tabs, TextView textHistoryTitle, LinearLayout layoutFilter) {
        super(0, root, null);
        this.rootLayout = rootLayout;
        this.imageFilter = imageFilter;
        this.layoutHistoryTitle = layoutHistoryTitle;
        this.recyclerView = recyclerView;
        this.layoutAt11 = layoutAt11;
        this.progressBar = progressBar;
        this.radioAt8 = radioAt8;
        this.layoutEmpty = layoutEmpty;
        this.radioAt9 = radioAt9;
        this.layoutAt2 = layoutAt2;
        this.tabs = tabs;
        this.textHistoryTitle = textHistoryTitle;
        this.layoutFilter = layoutFilter;
        // 20 is one above 19, the highest slot in moreIds, so more[19] stays in range; the entries
        // below 15 are never read here.
        Object[] more = g25.e(root, 20, moreIds);
        // Each cast must match the view class the layout uses for that id, or construction fails
        // with ClassCastException.
        this.layoutCheckboxes = (LinearLayout) more[15];
        this.checkboxHistory = (CheckBox) more[16];
        this.checkboxOnline = (CheckBox) more[17];
        this.textEmpty = (TextView) more[18];
        this.layoutContainer = (LinearLayout) more[19];
    }

    public static FragmentProductTabBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the overload below.
        return inflate(inflater, null, false);
    }

    public static FragmentProductTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_product_tab, with the caller's parent and flag, to g25.c and
        // returns the result as this binding type.
        return g25.c(inflater, R.layout.fragment_product_tab, parent, attachToParent, null);
    }
}
