/*
 * Data binding for an action-bar submit layout. A static table maps view ids to slots in an
 * 11-slot array filled by mapBindings. The constructor passes eight of those views to
 * BaseServiceSubmitBinding, marks the binding dirty and then requests a rebind. dirtyFlags is read
 * and written only while holding the instance lock; it is non-zero while a bind is pending and is
 * reset by clearDirtyFlags.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ActionBarBinding extends BaseServiceSubmitBinding {
    // View id to index in the bindings array
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.x_action_bar_view_8, 1);
        idToIndex.put(R.id.x_select_text_icon_view, 2);
        idToIndex.put(R.id.x_select_text_icon_view_2, 3);
        idToIndex.put(R.id.product_picker, 4);
        idToIndex.put(R.id.x_select_text_icon_view_3, 5);
        idToIndex.put(R.id.loading_layout, 6);
        idToIndex.put(R.id.next_button, 7);
        idToIndex.put(R.id.commission_loader, 8);
        idToIndex.put(R.id.commission_label, 9);
        idToIndex.put(R.id.commission_progress, 10);
    }

    public ActionBarBinding(View root) {
        // Eleven slots cover the ten mapped ids plus slot 0, which holds the root LinearLayout.
        this(root, g25.e(root, 11, idToIndex));
    }

    private ActionBarBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 4 is
        // passed before slot 6.
        super(root, (XActionBar) bindings[1], (XEditTextIcon) bindings[4], (LinearLayout) bindings[6], (XSelectTextIcon) bindings[2], (XSelectTextIcon) bindings[3], (RelativeLayout) bindings[8], (XSelectTextIcon) bindings[5], (XSubmitButton) bindings[7]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[9];
        ProgressBar progressBar = (ProgressBar) bindings[10];
        setRootTag(root);
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings reports
            // true until the first bind clears it.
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
            // Any set bit counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
