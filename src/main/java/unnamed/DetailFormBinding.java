/*
 * View binding for a detail form. It resolves fourteen view slots from the root by id and passes
 * nine of them to the base binding, in the order the base constructor expects. It tracks pending
 * rebinds through a dirty-flag word that is set, cleared and read only while holding this object's
 * lock.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DetailFormBinding extends BaseDetailBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 has no entry and is cast
     * to the root LinearLayout. Four ids also appear in FormActionBinding's map with other slots,
     * so each binding keeps its own numbering.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero from the start, so bindings count as pending until clearDirtyFlags runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.bar_2, 1);
        sViewsWithIds.put(R.id.second_select, 2);
        sViewsWithIds.put(R.id.first_select, 3);
        sViewsWithIds.put(R.id.content_layout_2, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.title_view_2, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.x_select_text_icon_view_7, 8);
        sViewsWithIds.put(R.id.text_icon, 9);
        sViewsWithIds.put(R.id.next_button, 10);
        sViewsWithIds.put(R.id.commission_loader, 11);
        sViewsWithIds.put(R.id.commission_label, 12);
        sViewsWithIds.put(R.id.commission_progress, 13);
    }

    public DetailFormBinding(View root) {
        // Fourteen slots: index 0 plus the thirteen mapped ids.
        this(root, g25.e(root, 14, sViewsWithIds));
    }

    private DetailFormBinding(View root, Object[] objects) {
        // Arguments follow the base constructor's order rather than slot order, so slot 3 comes
        // before slot 2 here. Each cast must match the view found for that slot, or a
        // ClassCastException follows.
        super(root, (XActionBar) objects[1], (ImageView) objects[7], (XTextViewIcon) objects[9], (LinearLayout) objects[4], (TextView) objects[6], (XSelectTextIcon) objects[3], (XSelectTextIcon) objects[2],
                (XSubmitButton) objects[10], (XSelectTextIcon) objects[8]);

        XActionBar bar = (XActionBar) objects[1];
        TextView emptyView = (TextView) objects[12];
        ImageView iconView = (ImageView) objects[7];
        RelativeLayout headerLayout = (RelativeLayout) objects[5];
        XTextViewIcon textIcon = (XTextViewIcon) objects[9];
        LinearLayout contentLayout = (LinearLayout) objects[4];
        TextView titleView = (TextView) objects[6];
        XSelectTextIcon firstSelect = (XSelectTextIcon) objects[3];
        XSelectTextIcon secondSelect = (XSelectTextIcon) objects[2];
        ProgressBar progressBar = (ProgressBar) objects[13];
        RelativeLayout progressLayout = (RelativeLayout) objects[11];
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Marks a rebind as pending before requestRebind; hasPendingBindings reports true
            // until clearDirtyFlags sets the flag to 0.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void clearDirtyFlags() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write, so a clear made on another thread is
            // visible here.
            return mDirtyFlags != 0L;
        }
    }
}
