/*
 * Data binding for layout activity_main, made by DataBinderMapperImpl: the views of ServiceToolbarLayout, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.databinding.ServiceToolbarLayoutBinding;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Gives ServiceToolbarLayoutBinding its views from activity_main; it has no inflate or bind of its
 * own, only the constructor from a root.
 */
public final class ActivityMainBinding extends ServiceToolbarLayoutBinding {
    /**
     * This class's own map of 20 ids to slots 1 to 20, used by the public constructor below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.title_container, 2);
        viewsWithIds.put(R.id.left_container, 3);
        viewsWithIds.put(R.id.right_container, 4);
        // Menu, search, home and help each take three slots in turn, container, icon and label:
        // menu 5 to 7, search 8 to 10, home 11 to 13, help 14 to 16.
        viewsWithIds.put(R.id.menu_container, 5);
        viewsWithIds.put(R.id.menu_icon, 6);
        viewsWithIds.put(R.id.menu_label, 7);
        viewsWithIds.put(R.id.search_container, 8);
        viewsWithIds.put(R.id.search_icon, 9);
        viewsWithIds.put(R.id.search_label, 10);
        viewsWithIds.put(R.id.home_container, 11);
        viewsWithIds.put(R.id.home_icon, 12);
        viewsWithIds.put(R.id.home_label, 13);
        viewsWithIds.put(R.id.help_container, 14);
        viewsWithIds.put(R.id.help_icon, 15);
        viewsWithIds.put(R.id.help_label, 16);
        viewsWithIds.put(R.id.overlay_container, 17);
        viewsWithIds.put(R.id.overlay_icon, 18);
        viewsWithIds.put(R.id.progress_bar, 19);
        viewsWithIds.put(R.id.footer_container, 20);
    }

    public ActivityMainBinding(View root) {
        // 21 is the highest slot, 20, plus one.
        this(root, g25.e(root, 21, viewsWithIds));
    }

    private ActivityMainBinding(View root, Object[] bindings) {
        // Slots go in order 1 to 20 as the superclass constructor's positional arguments, so its
        // parameter order must match slot order; each cast must also match the layout, so slot 4,
        // right_container, must be a RelativeLayout. Slot 0 is not passed; root goes first
        // instead.
        super(root, (XActionBar) bindings[1],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (LinearLayout) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[11],
                (ImageView) bindings[12],
                (TextView) bindings[13],
                (LinearLayout) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (RelativeLayout) bindings[17],
                (ImageView) bindings[18],
                (XProgressBar) bindings[19],
                (RelativeLayout) bindings[20]);
        root.setTag(null);
        g(root);
        f();
    }
}
