/*
 * Holds the views shared by card screens as final fields, set once through subclass constructors.
 * These are two action bars, a container, a submit button, a list, an empty-state view and tabs.
 * The root view is passed to the data-binding base together with 0 and null.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCardBinding extends g25 {
    /**
     * Always 0; it is assigned in the static block below.
     */
    public static final int INITIAL_VALUE;
    public final XActionBar actionBarTop;
    public final XActionBar actionBarBottom;
    public final LinearLayout container;
    public final XSubmitButton submitButton;
    public final RecyclerView recyclerView;
    public final XNoDataFound noDataView;
    public final LinearLayout tabsContainer;
    public final XTabs tabs;

    static {
        INITIAL_VALUE = 0;
    }

    public AbstractCardBinding(View view, XActionBar actionBarTop, XActionBar actionBarBottom, LinearLayout container, XSubmitButton submitButton, RecyclerView recyclerView, XNoDataFound noDataView, LinearLayout tabsContainer, XTabs tabs) {
        super(0, view, null);
        this.actionBarTop = actionBarTop;
        this.actionBarBottom = actionBarBottom;
        this.container = container;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.tabsContainer = tabsContainer;
        this.tabs = tabs;
    }
}
