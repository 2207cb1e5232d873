/*
 * Binds a view hierarchy to typed view fields. The static table maps view ids to slots, g25.e
 * fills an 11-slot array from it, and the constructor casts the slots into the base class.
 * mDirtyFlags tracks pending binding work: a() clears it and b() reports it.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class FragmentSubmitBinding extends AbstractFragmentSubmitBinding {

    /**
     * Slot 0 is not in this table; the constructor reads it as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296339, 1);
        sViewsWithIds.put(2131296784, 2);
        sViewsWithIds.put(2131297744, 3);
        sViewsWithIds.put(2131296785, 4);
        sViewsWithIds.put(2131297754, 5);
        sViewsWithIds.put(2131297198, 6);
        sViewsWithIds.put(2131297208, 7);
        sViewsWithIds.put(2131297207, 8);
        sViewsWithIds.put(2131297210, 9);
        sViewsWithIds.put(2131298042, 10);
    }

    /**
     * Starts at -1, is set to 1 in the constructor and cleared to 0 by a(); b() treats any
     * non-zero value as dirty.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public FragmentSubmitBinding(View view) {
        // The array has 11 slots: index 0 holds the root and 1 to 10 hold the ids above.
        this(view, g25.e(view, 11, sViewsWithIds));
    }

    private FragmentSubmitBinding(View view, Object[] bindings) {
        // Argument order differs from slot order (slot 6 is passed before 8, and 8 before 7), so
        // changing the table means checking these indexes too.
        super(view, (XActionBar) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[4],
                (TextView) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[9],
                (RadioButton) bindings[3], (RadioButton) bindings[5], (XSubmitButton) bindings[10]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        g(view);
        // Marked dirty after g(view) and before f(), so b() returns true until a() clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        f();
    }
}
