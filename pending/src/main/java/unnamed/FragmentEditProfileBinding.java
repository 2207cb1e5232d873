/*
 * Binds a view hierarchy to typed fields. g25.e fills a 21-slot array from the static id-to-slot
 * table, the constructor casts the slots into the base binding, and mDirtyFlags records pending
 * work. The base receives four groups of XEditTextIcon, LinearLayout and TextView, taken from
 * slots 13-15, 10-12, 5-7 and 2-4 in that order.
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
        sViewsWithIds.put(R.id.x_action_bar_view_9, 1);
        sViewsWithIds.put(R.id.text_view_view_9, 2);
        sViewsWithIds.put(R.id.linear_layout_view_13, 3);
        sViewsWithIds.put(R.id.text_view_view_10, 4);
        sViewsWithIds.put(R.id.x_edit_text_icon_view_7, 5);
        sViewsWithIds.put(R.id.linear_layout_view_12, 6);
        sViewsWithIds.put(R.id.text_view_view_8, 7);
        sViewsWithIds.put(R.id.linear_layout_view_2, 8);
        sViewsWithIds.put(R.id.x_select_text_icon_view_5, 9);
        sViewsWithIds.put(R.id.x_edit_text_icon_view_4, 10);
        sViewsWithIds.put(R.id.linear_layout_view_9, 11);
        sViewsWithIds.put(R.id.text_view_view_4, 12);
        sViewsWithIds.put(R.id.x_edit_text_icon_view, 13);
        sViewsWithIds.put(R.id.linear_layout_view, 14);
        sViewsWithIds.put(R.id.text_view_view_2, 15);
        sViewsWithIds.put(R.id.x_edit_text_icon_view_9, 16);
        sViewsWithIds.put(R.id.next_button, 17);
        sViewsWithIds.put(R.id.commission_loader, 18);
        sViewsWithIds.put(R.id.commission_label, 19);
        sViewsWithIds.put(R.id.commission_progress, 20);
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
