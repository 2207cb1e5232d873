/*
 * Binds a form layout: the constructor collects 17 views by slot using VIEW_ID_INDEX, hands them
 * to FormBinding, then sets dirtyFlags to 1 and calls f(). dirtyFlags tracks pending work: 1 after
 * construction, 0 once a() runs, and b() reports whether it is nonzero.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FragmentGoalBindingImpl extends FormBinding {
    /**
     * Maps each layout id to its slot in the array from g25.e. Slot 0 has no entry; the
     * constructor treats array[0] as a LinearLayout.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    /**
     * Starts at -1, all bits set, until the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEW_ID_INDEX = ids;
        ids.put(R.id.actionBar, 1);
        VIEW_ID_INDEX.put(R.id.contentLayout, 2);
        VIEW_ID_INDEX.put(R.id.dialCodeSpinner, 3);
        VIEW_ID_INDEX.put(R.id.etEmail, 4);
        VIEW_ID_INDEX.put(R.id.etEmail2, 5);
        VIEW_ID_INDEX.put(R.id.etName, 6);
        VIEW_ID_INDEX.put(R.id.etPassword, 7);
        VIEW_ID_INDEX.put(R.id.etPhone, 8);
        VIEW_ID_INDEX.put(R.id.ivDate, 9);
        VIEW_ID_INDEX.put(R.id.ivGenderSpinner, 10);
        VIEW_ID_INDEX.put(R.id.llSideDate, 11);
        VIEW_ID_INDEX.put(R.id.lvDate, 12);
        VIEW_ID_INDEX.put(R.id.scrollView, 13);
        VIEW_ID_INDEX.put(R.id.sgBirthaday, 14);
        VIEW_ID_INDEX.put(R.id.sidesDate, 15);
        VIEW_ID_INDEX.put(R.id.spinnerGender, 16);
    }

    public FragmentGoalBindingImpl(View view) {
        // 17 is the slot count: slots 1 to 16 for the mapped ids plus slot 0.
        this(view, g25.e(view, 17, VIEW_ID_INDEX));
    }

    private FragmentGoalBindingImpl(View page, Object[] array) {
        // FormBinding takes the views in its own order, not by slot; for example array[15]
        // (sidesDate) goes third and array[16] (spinnerGender) last, so any change to the map must
        // be matched here.
        super(page, (XActionBar) array[1], (RelativeLayout) array[2], (XEditTextIcon) array[15],
                (TextView) array[10], (XTextViewIcon) array[14], (TextView) array[11], (ImageView) array[5],
                (ImageView) array[6], (XEditText) array[13], (ImageView) array[4], (LinearLayout) array[7],
                (View) array[9], (View) array[8], (XSelectTextIcon) array[12], (XSubmitButton) array[16]);

        LinearLayout layout = (LinearLayout) array[3];

        ((LinearLayout) array[0]).setTag(null);

        // g(page) runs before the flags are set, and f() only after dirtyFlags is 1.
        g(page);
        // Reads and writes of dirtyFlags are synchronized on this, so a(), b() and the constructor
        // see a consistent value across threads.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean b() {
        // Any nonzero value counts as pending, so both -1 and 1 make b() return true.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
