/*
 * Abstract view binding that holds typed references to a screen's toolbar container and action
 * bar, content container, left and right icons, list, search field and two tab views. The
 * constructor hands 0, the root view and null to g25 and stores each view as given.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLayoutBinding extends g25 {

    public final LinearLayout toolbarContainer;

    public final XActionBar actionBar;

    public final LinearLayout contentContainer;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final RecyclerView recyclerView;

    public final XEditText searchField;

    public final XTabsTriple tabsTriple;

    public final XTabs tabs;

    public FragmentLayoutBinding(View parent, LinearLayout toolbarContainer, XActionBar actionBar, LinearLayout contentContainer, ImageView leftIcon, ImageView rightIcon, RecyclerView recyclerView, XEditText searchField, XTabsTriple tabsTriple, XTabs tabs) {
        super(0, parent, null);

        this.toolbarContainer = toolbarContainer;
        this.actionBar = actionBar;
        this.contentContainer = contentContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.tabsTriple = tabsTriple;
        this.tabs = tabs;
    }

    public static final int DEFAULT_FLAGS = 0;
}
