/*
 * Data binding for a layout with a root RelativeLayout and five child views registered by id. The
 * constructor resolves all six views in one pass, hands three of them to the base class, and marks
 * the binding dirty so a first rebind is requested. dirtyFlags, guarded by synchronized blocks,
 * records whether bindings are pending.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XProgressBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

public final class ProgressLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Keys are view ids and values are the slots mapBindings fills; slot 0 is left for the
        // root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.progress_cont, 5);
    }

    public ProgressLayoutBinding(View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(root, mapBindings(root, 6, sViewsWithIds));
    }

    private ProgressLayoutBinding(View root, Object[] bindings) {
        super(root, (RelativeLayout) bindings[1], (XProgressBar) bindings[5], (RelativeLayout) bindings[4]);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        setRootView(root);
        synchronized (this) {
            // Setting dirtyFlags to 1 under the lock makes hasPendingBindings report true until
            // the flags are reset to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1, though the
            // constructor overwrites it.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
