/*
 * Data binding for layout fragment_requisites: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the sibling bindings that extend g25 directly, this class passes its seven views to the
 * MainPanelHolder constructor and declares no view fields of its own.
 */
public class FragmentRequisitesBinding extends MainPanelHolder {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7, one for each view passed to MainPanelHolder; index 0 is left for the root.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.select_text_icon, 3);
        viewsWithIds.put(R.id.left_panel, 4);
        viewsWithIds.put(R.id.right_panel, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.footer, 7);
    }

    public FragmentRequisitesBinding(View root) {
        // 8 is one more than the highest slot, 7, and covers the indices 0 to 7 read below.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private FragmentRequisitesBinding(View root, Object[] bindings) {
        // Slots 1 through 7 are passed in the MainPanelHolder parameter order. A view whose class
        // differs from its cast type throws ClassCastException, and an empty slot arrives as null.
        super(root, (XActionBar) bindings[1], (ImageView) bindings[2], (XSelectTextIcon) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6],
                (LinearLayout) bindings[7]);
        // Clears the root view's tag through View.setTag before g(root) and f() are called.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentRequisitesBinding inflate(LayoutInflater inflater) {
        // Overload with no parent and attachToParent false; it delegates to the three-argument
        // form.
        return inflate(inflater, null, false);
    }

    public static FragmentRequisitesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_requisites, parent, attachToParent, null);
    }

    public static FragmentRequisitesBinding bind(View view) {
        // Builds the binding from a view that already exists, with no inflation. Views of another
        // class under the slotted ids make the casts in the constructor fail.
        return new FragmentRequisitesBinding(view);
    }
}
