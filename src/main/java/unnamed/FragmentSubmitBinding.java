/*
 * Binds a view hierarchy to typed view fields. The static table maps view ids to slots, g25.e
 * fills an 11-slot array from it, and the constructor casts the slots into the base class.
 * mDirtyFlags tracks pending binding work: a() clears it and b() reports it.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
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
        sViewsWithIds.put(R.id.x_action_bar_view_2, 1);
        sViewsWithIds.put(R.id.non_prof_option, 2);
        sViewsWithIds.put(R.id.checkbox_prof, 3);
        sViewsWithIds.put(R.id.linear_layout_view_8, 4);
        sViewsWithIds.put(R.id.checkbox_non_prof, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
        sViewsWithIds.put(R.id.linear_layout_view_11, 7);
        sViewsWithIds.put(R.id.hint_icon, 8);
        sViewsWithIds.put(R.id.description_text, 9);
        sViewsWithIds.put(R.id.next_button, 10);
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
