/*
 * Binds a view hierarchy to typed fields. g25.e fills a 21-slot array from the static id-to-slot
 * table, the constructor casts the slots into the base binding, and mDirtyFlags records pending
 * work. The base receives four groups of XEditTextIcon, LinearLayout and TextView, taken from
 * slots 13-15, 10-12, 5-7 and 2-4 in that order.
 */
package unnamed;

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

public final class FragmentEditProfileBinding extends AbstractFragmentEditProfileBinding {

    /**
     * Maps 20 view ids to slots 1 to 20; the root fills slot 0, which is why the array has 21
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, is set to 1 in the constructor and cleared to 0 by a(); b() treats any
     * non-zero value as dirty.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131296458, 1);
        sViewsWithIds.put(2131297464, 2);
        sViewsWithIds.put(2131297469, 3);
        sViewsWithIds.put(2131297470, 4);
        sViewsWithIds.put(2131297288, 5);
        sViewsWithIds.put(2131297289, 6);
        sViewsWithIds.put(2131297290, 7);
        sViewsWithIds.put(2131296491, 8);
        sViewsWithIds.put(2131298010, 9);
        sViewsWithIds.put(2131296790, 10);
        sViewsWithIds.put(2131296791, 11);
        sViewsWithIds.put(2131296792, 12);
        sViewsWithIds.put(2131296486, 13);
        sViewsWithIds.put(2131296487, 14);
        sViewsWithIds.put(2131296488, 15);
        sViewsWithIds.put(2131297648, 16);
        sViewsWithIds.put(2131298042, 17);
        sViewsWithIds.put(2131297692, 18);
        sViewsWithIds.put(2131296690, 19);
        sViewsWithIds.put(2131297688, 20);
    }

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

    public FragmentEditProfileBinding(View view) {
        this(view, g25.e(view, 21, sViewsWithIds));
    }

    private FragmentEditProfileBinding(View view, Object[] bindings) {
        // Slot order and argument order differ (slot 1 first, then 13 to 15 before 8), so changing
        // the table means updating these indexes too.
        super(view, (XActionBar) bindings[1], (XEditTextIcon) bindings[13], (LinearLayout) bindings[14],
                (TextView) bindings[15], (LinearLayout) bindings[8], (XEditTextIcon) bindings[10],
                (LinearLayout) bindings[11], (TextView) bindings[12], (XEditTextIcon) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (XEditTextIcon) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (XEditTextIcon) bindings[16],
                (XSelectTextIcon) bindings[9], (XSubmitButton) bindings[17]);
        // Views that are not passed to the base binding; only their types are checked
        TextView textView = (TextView) bindings[19];
        ProgressBar progressBar = (ProgressBar) bindings[20];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[18];
        // Slot 0 is the root layout; its tag is cleared before g(view) runs.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        g(view);
        // Marks the binding dirty before f(), so b() reports true until a() resets it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        f();
    }
}
