/*
 * Data binding for a card layout. The constructor takes the root RelativeLayout, three image views
 * and a progress bar from the inflated view, marks itself dirty and asks for a rebind. mDirtyFlags
 * is guarded by this object's lock and records whether a binding pass is pending.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class CardLayoutBinding extends ProgressViewHolder {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.img_predefined1, 1);
        sViewsWithIds.put(R.id.img_predefined2, 2);
        sViewsWithIds.put(R.id.img_predefined3, 3);
        sViewsWithIds.put(R.id.commission_progress, 4);
    }

    public CardLayoutBinding(View view) {
        this(view, BindingMapper.mapBindings(view, 5, sViewsWithIds));
    }

    private CardLayoutBinding(View view, Object[] objectArray) {
        // Five slots: the root plus the four ids in sViewsWithIds. The casts below require those
        // ids to be views of exactly these types.
        super(view, (RelativeLayout) objectArray[0], (ProgressBar) objectArray[4]);
        this.container.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set in the
            // constructor.
            return this.mDirtyFlags != 0L;
        }
    }
}
