/*
 * Data binding for layout activity_info: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Exposes the title, detail text, toolbar, action button and icon of activity_info, each cast from
 * the slot viewsWithIds gives its id.
 */
public class ActivityInfoBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots follow the order of these puts, 1 to 5, and the constructor reads them the same
        // way; toolbar must be an XActionBar and the action button an AppCompatButton in the
        // layout, or the casts throw.
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.detail_view, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.action_button, 4);
        viewsWithIds.put(R.id.icon_view, 5);
    }

    public final TextView titleView;
    public final TextView detailView;
    public final XActionBar toolbar;
    public final AppCompatButton actionButton;
    public final ImageView iconView;

    public ActivityInfoBinding(View root) {
        // 6 is the highest slot, 5, plus one; slot 0 goes unread.
        this(root, g25.e(root, 6, viewsWithIds));
    }

    private ActivityInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.titleView = (TextView) bindings[1];
        this.detailView = (TextView) bindings[2];
        this.toolbar = (XActionBar) bindings[3];
        this.actionButton = (AppCompatButton) bindings[4];
        this.iconView = (ImageView) bindings[5];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike bind, this path does not call the constructor here but hands the layout id to
        // g25.c.
        return g25.c(inflater, R.layout.activity_info, parent, attachToParent, null);
    }

    public static ActivityInfoBinding bind(View view) {
        return new ActivityInfoBinding(view);
    }
}
