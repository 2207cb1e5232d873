/*
 * Binds fragment_ordering for DataBinderMapperImpl: slot 1 the toolbar, slot 2 the picture.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Hands the toolbar and image from slots 1 and 2 to OrderingBinding's constructor and keeps a
 * dirty-flag word, guarded by this object's lock.
 */
public final class FragmentOrderingBinding extends OrderingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivOrdering, 2);
    }

    /**
     * Starts with every bit set (-1); the constructor narrows it to 1 before f() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentOrderingBinding(View root) {
        // 3 is one above the highest slot, 2; slot 0 is the root view, whose tag the constructor
        // clears.
        this(root, g25.e(root, 3, sViewsWithIds));
    }

    private FragmentOrderingBinding(View root, Object[] bindings) {
        super(root, (XActionBar) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        g(root);
        synchronized (this) {
            // Written under the same lock that a() and b() take, so a thread calling b() sees
            // either the old value or the new one.
            mDirtyFlags = 1L;
        }
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            // Zeroes the flags, after which b() returns false until a bit is set again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
