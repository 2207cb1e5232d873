package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding holder that keeps an action bar, an icon, a selectable text icon, two side panels,
 * a RecyclerView and a footer from one layout, so callers reach these views without lookups.
 */
public abstract class MainPanelHolder extends g25 {

    /**
     * Declared as 0, but the constructor passes the literal 0 to the base and does not use this
     * constant.
     */
    public final static int DEFAULT_FLAG = 0;

    /**
     * Each view is assigned once in the constructor and never replaced, so the holder stays tied
     * to the views it was built with.
     */
    public final XActionBar actionBar;

    public final ImageView icon;

    public final XSelectTextIcon selectTextIcon;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final RecyclerView recyclerView;

    public final LinearLayout footer;

    public MainPanelHolder(
            View root,
            XActionBar actionBar,
            ImageView icon,
            XSelectTextIcon selectTextIcon,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            RecyclerView recyclerView,
            LinearLayout footer
    ) {
        // Passes 0, the root view and null to g25 before the child views are stored.
        super(0, root, null);
        this.actionBar = actionBar;
        this.icon = icon;
        this.selectTextIcon = selectTextIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    /** Inflates fragment_requisites, whose binding (FragmentRequisitesBinding) this class is the base of. */
    public static MainPanelHolder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return FragmentRequisitesBinding.inflate(inflater, parent, attachToParent);
    }
}
