/*
 * Binds the card-notifications layout by mapping view ids to fixed slots and handing the typed
 * views to CardBindingBase. Pending work is tracked in a single dirty-flag word. The constructor
 * gathers 18 slots from the root, registers the root, sets one dirty bit and runs pending bindings
 * at once, so a new binding starts already evaluated.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardNotificationsBinding extends CardBindingBase {
    /**
     * Maps a layout id to its slot in the bindings array. Slot 0 is the root layout and is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds 		= new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btAll, 4);
        sViewsWithIds.put(R.id.btFilter, 5);
        sViewsWithIds.put(R.id.filterContainer, 6);
        sViewsWithIds.put(R.id.btClear, 7);
        sViewsWithIds.put(R.id.fiScheduledFrom, 8);
        sViewsWithIds.put(R.id.fiScheduledTo, 9);
        sViewsWithIds.put(R.id.fiTitle, 10);
        sViewsWithIds.put(R.id.fiDimensions, 11);
        sViewsWithIds.put(R.id.checkTypeContainer, 12);
        sViewsWithIds.put(R.id.checkTypeTitle, 13);
        sViewsWithIds.put(R.id.checkTypes, 14);
        sViewsWithIds.put(R.id.expandableFilter, 15);
        sViewsWithIds.put(R.id.dsType, 16);
        sViewsWithIds.put(R.id.btGrouping, 17);
    }


    public CardNotificationsBinding(View root) {
        // There are 18 slots: the root plus the 17 ids listed above.
        this(root, g25.e(root, 18, sViewsWithIds));
    }

    private CardNotificationsBinding(View root, Object[] bindings) {
        // The slot order differs from the base parameter order. Each cast must match the view type
        // in the layout, or construction throws ClassCastException.
        super(root, (XActionBar) bindings[1], (XEditTextIcon) bindings[4], (XEditTextIcon) bindings[5], (XSelectTextIcon) bindings[7], (XSelectTextIcon) bindings[2], (LinearLayout) bindings[6], (XSelectTextIcon) bindings[3], (XSelectTextIcon) bindings[10], (XEditText) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (XSelectTextIcon) bindings[8], (XSubmitButton) bindings[14], (XSelectTextIcon) bindings[9]);
        // Every bit is set while wiring; the synchronized write below then narrows it to the first
        // bit only.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        bindRoot( root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means bindings still need to be executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
