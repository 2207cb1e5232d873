/*
 * Data binding for layout fragment_rate_calculator: DataBinderMapperImpl maps its views and hands them to the constructor.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XTabs;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes the action bar, the amount field, the tabs, the list and the no-data, progress and content
 * panels from its caller, and looks up one more view by id.
 */
public class FragmentRateCalculatorBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 2 to 8, and none is 1; rootLayout has no entry here and reaches the
        // binding only as a constructor argument.
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.select_edit, 6);
        viewsWithIds.put(R.id.content_layout, 5);
        viewsWithIds.put(R.id.calc_list, 7);
        viewsWithIds.put(R.id.no_data_found, 4);
        viewsWithIds.put(R.id.progress_bar, 8);
        viewsWithIds.put(R.id.tabs, 3);
    }

    /**
     * Starts at -1, with every bit set.
     */
    public long dirtyFlags = -1L;
    public final XActionBar actionBar;
    public final XEditTextSelectIcon selectEdit;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView calcList;
    public final XNoDataFound noDataFound;
    public final XProgressBar progressBar;
    public final XTabs tabs;
    public final XActionBar actionBarBackground;
    /** The amount field with its currency picker: the select-icon field of slot 6. */
    public final XEditTextSelectIcon amountInput;

    /**
     * Parameters go in this order; contentLayout and rootLayout are both LinearLayouts, so a
     * caller that swaps them still compiles but binds the wrong views.
     */
    public FragmentRateCalculatorBinding(View root, XActionBar actionBar, XEditTextSelectIcon selectEdit, LinearLayout contentLayout, LinearLayout rootLayout, RecyclerView calcList, XNoDataFound noDataFound, XProgressBar progressBar, XTabs tabs) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.selectEdit = selectEdit;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.calcList = calcList;
        this.noDataFound = noDataFound;
        this.progressBar = progressBar;
        this.tabs = tabs;
        // Not in the mapper's nine-slot table: found by id.
        this.actionBarBackground = root.findViewById(R.id.action_bar_background);
        // amountInput and selectEdit refer to one object, so a listener or text set through either
        // field shows up through the other.
        this.amountInput = selectEdit;
    }

    public static FragmentRateCalculatorBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachToParent to the overload below.
        return inflate(inflater, null, false);
    }

    public static FragmentRateCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands R.layout.fragment_rate_calculator, with the caller's parent and flag, to g25.c and
        // returns the result as this binding type.
        return g25.c(inflater, R.layout.fragment_rate_calculator, parent, attachToParent, null);
    }
}
