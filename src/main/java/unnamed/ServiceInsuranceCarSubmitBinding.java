/*
 * Binds the car insurance submit layout: a static table gives each view id a slot, and the
 * constructor reads the views from those slots and hands most of them to the base binding. No data
 * expressions are bound, so dirtyFlags only tracks whether the first binding pass has run: the
 * constructor marks it dirty and requests a rebind, and executeBindings clears it.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ServiceInsuranceCarSubmitBinding extends ServiceInsuranceCarSubmitBindingBase {

    /**
     * The values are slots 1 to 11 of the array the constructor reads. Slot 0 is the root layout,
     * which has no entry in this table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.action_bar_3, 1);
        VIEWS_WITH_IDS.put(R.id.x_select_text_icon_view_2, 2);
        VIEWS_WITH_IDS.put(R.id.product_picker, 3);
        VIEWS_WITH_IDS.put(R.id.x_select_text_icon_view_6, 4);
        VIEWS_WITH_IDS.put(R.id.edit_text_3, 5);
        VIEWS_WITH_IDS.put(R.id.inner_layout, 6);
        VIEWS_WITH_IDS.put(R.id.purpose_warning, 7);
        VIEWS_WITH_IDS.put(R.id.next_button, 8);
        VIEWS_WITH_IDS.put(R.id.commission_loader, 9);
        VIEWS_WITH_IDS.put(R.id.commission_label, 10);
        VIEWS_WITH_IDS.put(R.id.commission_progress, 11);
    }

    public ServiceInsuranceCarSubmitBinding(View view) {
        this(view, g25.e(view, 12, VIEWS_WITH_IDS));
    }

    private ServiceInsuranceCarSubmitBinding(View view, Object[] mapBindings) {
        
        // Views the base binding does not hold are still cast to their types
        super(view, (XActionBar) mapBindings[1], (XEditTextIcon) mapBindings[3], (LinearLayout) mapBindings[7], (XSelectTextIcon) mapBindings[2], (RelativeLayout) mapBindings[9], (XEditText) mapBindings[5], (XSelectTextIcon) mapBindings[4], (XSubmitButton) mapBindings[8]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting 1 under the lock makes hasPendingBindings report true until executeBindings
            // runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no variables, so nothing else is recomputed.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
