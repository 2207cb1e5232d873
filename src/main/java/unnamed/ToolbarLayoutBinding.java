/*
 * Data binding for a toolbar layout. Seven view slots are looked up in one pass, and the action
 * bar, buttons and back layout are handed to ActionBarHolder. pendingFlags counts as pending
 * whenever it is nonzero. It is set to 1 at construction and cleared by clearPending, and all
 * changes to it are synchronized.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ToolbarLayoutBinding extends ActionBarHolder {
    public static final SparseIntArray VIEW_IDS;
    public long pendingFlags = -1L;

    static {
        // Maps each child view id to its slot in the bound-view array. Slot 0 is not listed and is
        // filled by mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.action_bar, 1);
        sparseIntArray.put(R.id.layout_action_back, 2);
        sparseIntArray.put(R.id.title_name, 3);
        sparseIntArray.put(R.id.layout_action_info, 4);
        sparseIntArray.put(R.id.info_action_button, 5);
        sparseIntArray.put(R.id.share_action_button, 6);
    }

    public ToolbarLayoutBinding(View view) {
        // Passes 7 slots, enough for index 0 plus the six mapped ids.
        this(view, ViewBindingSupport.mapBindings(view, 7, VIEW_IDS));
    }

    // The bound views are looked up once and handed to the superclass
    private ToolbarLayoutBinding(View view, Object[] objArrE) {
        super(view, (XActionBar) objArrE[1], (AppCompatButton) objArrE[5], (AppCompatButton) objArrE[6], (LinearLayout) objArrE[2]);
        TextView textView = (TextView) objArrE[3];
        LinearLayout linearLayout = (LinearLayout) objArrE[4];
        ((LinearLayout) objArrE[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marking a pending change before requestRebind makes the first rebind see work to do.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void clearPending() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPending() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
