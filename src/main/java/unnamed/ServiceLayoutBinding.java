/*
 * Binds one layout's view tree. The static table maps child view IDs to slots 1 to 14 of a 15-slot
 * array that BindingMapper.mapBindings fills from the root view, and the private constructor casts
 * each slot to its widget type for the base class. A long of dirty flags, guarded by this object's
 * monitor, records pending work; construction sets it to non-zero and asks for a rebind.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ServiceLayoutBinding extends ServiceLayoutBindingBase {
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEXES.put(R.id.x_action_bar_view_5, 1);
        VIEW_ID_INDEXES.put(R.id.x_tabs_view, 2);
        VIEW_ID_INDEXES.put(R.id.recycler_view_view, 3);
        VIEW_ID_INDEXES.put(R.id.linear_layout_view_18, 4);
        VIEW_ID_INDEXES.put(R.id.x_select_text_icon_view_2, 5);
        VIEW_ID_INDEXES.put(R.id.recycler_view_view_2, 6);
        VIEW_ID_INDEXES.put(R.id.service_layout_binding, 7);
        VIEW_ID_INDEXES.put(R.id.text_view_view_19, 8);
        VIEW_ID_INDEXES.put(R.id.text_view_view_18, 9);
        VIEW_ID_INDEXES.put(R.id.next_button, 10);
        VIEW_ID_INDEXES.put(R.id.commission_loader, 11);
        VIEW_ID_INDEXES.put(R.id.commission_label, 12);
        VIEW_ID_INDEXES.put(R.id.commission_progress, 13);
        VIEW_ID_INDEXES.put(R.id.no_data_found, 14);
    }

    public ServiceLayoutBinding(View rootView) {
        // 15 is the slot count; slot 0 is not in the ID table and is read below as the root
        // LinearLayout, whose tag is cleared.
        this(rootView, BindingMapper.mapBindings(rootView, 15, VIEW_ID_INDEXES));
    }

    private ServiceLayoutBinding(View rootView, Object[] objArr) {
        // Each cast assumes the layout puts that widget type at that ID; a mismatch throws
        // ClassCastException here.
        super(rootView, (XActionBar) objArr[1], (RecyclerView) objArr[3], (RecyclerView) objArr[6], (XNoDataFound) objArr[14], (XSelectTextIcon) objArr[5], (XSubmitButton) objArr[10], (XTabs) objArr[2], (TextView) objArr[9], (TextView) objArr[8], (LinearLayout) objArr[4]);
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work; clearDirtyFlags zeroes all bits under the same
            // lock.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
