/*
 * Base of the data binding for layout fragment_communal_tab: the views that ServiceLayoutBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps ten views that a subclass hands in as final fields, so each is set once in the constructor
 * and can't be replaced afterwards.
 */
public abstract class ServiceLayoutBindingBase extends g25 {
    public final XActionBar xActionBarView5;
    public final RecyclerView recyclerViewView;
    public final RecyclerView recyclerViewView2;
    public final XNoDataFound xNoDataFound;
    public final XSelectTextIcon xSelectTextIconView2;
    public final XSubmitButton xSubmitButtonView4;
    public final XTabs xTabsView;
    public final TextView textViewView18;
    public final TextView textViewView19;
    public final LinearLayout linearLayoutView18;

    /**
     * Assigns strictly by position; the two RecyclerViews and the two TextViews share types, so a
     * subclass that passes recyclerViewView and recyclerViewView2 (or textViewView18 and
     * textViewView19) in swapped order still compiles but binds each field to the other view.
     */
    protected ServiceLayoutBindingBase(View root, XActionBar xActionBarView5, RecyclerView recyclerViewView, RecyclerView recyclerViewView2, XNoDataFound xNoDataFound, XSelectTextIcon xSelectTextIconView2, XSubmitButton xSubmitButtonView4, XTabs xTabsView, TextView textViewView18, TextView textViewView19, LinearLayout linearLayoutView18) {
        // Same base call as the other bindings, with 0 and a null third argument; the fields are
        // assigned only after it returns, so the base constructor sees them still null.
        super(0, root, null);
        this.xActionBarView5 = xActionBarView5;
        this.recyclerViewView = recyclerViewView;
        this.recyclerViewView2 = recyclerViewView2;
        this.xNoDataFound = xNoDataFound;
        this.xSelectTextIconView2 = xSelectTextIconView2;
        this.xSubmitButtonView4 = xSubmitButtonView4;
        this.xTabsView = xTabsView;
        this.textViewView18 = textViewView18;
        this.textViewView19 = textViewView19;
        this.linearLayoutView18 = linearLayoutView18;
    }
}
