/*
 * Binds an inflated product layout to typed view fields and tracks whether a rebind is pending
 * through a single dirty-flag word. The constructor gets seven views from g25.e using the
 * id-to-slot table and passes them to the DynamicPageBinding constructor. It then calls g(view),
 * sets the flags to 1 and calls f(). Afterwards a() clears the flags and b() reports whether any
 * remain set.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DynamicPageBindingImpl extends DynamicPageBinding {

    public long mDirtyFlags;

    /**
     * Maps each view id to the slot in the bindings array where g25.e places that view. No id maps
     * to slot 0, which is passed on as the RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commission_loader, 5);
        sViewsWithIds.put(R.id.x_deactivated_view_pager_view, 1);
        sViewsWithIds.put(R.id.x_submit_button_view, 6);
        sViewsWithIds.put(R.id.text_view_view_17, 3);
        sViewsWithIds.put(R.id.text_view_view_16, 4);
        sViewsWithIds.put(R.id.on_create_view_holder_5, 2);
    }

    public DynamicPageBindingImpl(final View view) {
        this(view, g25.e(view, 7, sViewsWithIds));
    }

    private DynamicPageBindingImpl(View view, Object[] bindings) {
    super(view, (ImageView) bindings[2], (XSubmitButton) bindings[6], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[1]);
        // -1 sets every bit, so b() reports dirty until the constructor narrows the flags to 1
        // below.
        mDirtyFlags = -1;

        rootLayout.setTag(null);

        g(view);
        // Locked because a() and b() also read and write the flags under this same monitor.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
