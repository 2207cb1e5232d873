/*
 * View binding for the filter layout. A static table maps twelve view ids to slots; the
 * constructor collects the views into a 13-slot array and hands typed views to ViewBindingBase. It
 * then clears the root's tag, attaches the root and runs executeBindings once. A synchronized
 * pendingFlags field tracks whether bindings are pending.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

public final class FilterLayoutBinding extends ViewBindingBase {
    /**
     * Shared by every instance and filled once in the static block; slot 0 is not in it because
     * that slot holds the root LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at -1 and invalidateAll sets it to 1 to mark the bindings dirty; every access is
     * synchronized on this binding.
     */
    public long pendingFlags = -1L;

    // Maps view ids of the layout to their index in the bindings array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.x_action_bar_view_7, 1);
        sparseIntArray.put(R.id.deposit_input, 2);
        sparseIntArray.put(R.id.x_edit_text_icon_view_5, 3);
        sparseIntArray.put(R.id.switch_button_2, 4);
        sparseIntArray.put(R.id.loading_layout, 5);
        sparseIntArray.put(R.id.submit_button, 6);
        sparseIntArray.put(R.id.maturity_date_text, 7);
        sparseIntArray.put(R.id.autoroll_switch, 8);
        sparseIntArray.put(R.id.next_button, 9);
        sparseIntArray.put(R.id.commission_loader, 10);
        sparseIntArray.put(R.id.commission_label, 11);
        sparseIntArray.put(R.id.commission_progress, 12);
    }

    public FilterLayoutBinding(View view) {
        // Thirteen slots: index 0 for the root and 1 to 12 for the mapped ids, matching the casts
        // in the private constructor.
        this(view, BindingMapper.mapBindings(view, 13, viewIdToIndex));
    }

    private FilterLayoutBinding(View view, Object[] objArr) {
        super(view, (XActionBar) objArr[1], (XEditTextIcon) objArr[3], (XEditTextIcon) objArr[2], (LinearLayout) objArr[5], (XCheckBox) objArr[8], (RelativeLayout) objArr[10], (TextView) objArr[7], (TextView) objArr[6], (XSubmitButton) objArr[9], (SwitchButton) objArr[4]);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        setRootView(view);
        synchronized (this) {
            // Set to 1 before executeBindings, so hasPendingBindings reports true during that
            // first run.
            this.pendingFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the bindings dirty so hasPendingBindings reports true, then runs them again.
            this.pendingFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

}
