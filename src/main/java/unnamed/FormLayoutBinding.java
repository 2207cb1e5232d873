/*
 * A data binding for a form screen with no bound variables. The constructor pulls its views out of
 * the layout and hands them to the superclass, and a binding pass only clears a dirty flag.
 * viewIdToIndex gives each child view id a slot in the array that mapViews fills, with slot 0 read
 * as the root. After construction, one pending binding stays flagged until executeBindings runs.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FormLayoutBinding extends FormScreenBinding {
    public long dirtyFlags = -1;

    /**
     * Thirteen ids map to slots 1 to 13; slot 0 has no entry and is read below as the root
     * LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.x_action_bar, 1);
        sparseIntArray.put(R.id.linear_layout, 2);
        sparseIntArray.put(R.id.tabs_triple, 3);
        sparseIntArray.put(R.id.tabs, 4);
        sparseIntArray.put(R.id.soccard_input, 5);
        sparseIntArray.put(R.id.hvhh_input, 6);
        sparseIntArray.put(R.id.car_number_input, 7);
        sparseIntArray.put(R.id.tech_passport_input, 8);
        sparseIntArray.put(R.id.no_data_found, 9);
        sparseIntArray.put(R.id.next_button, 10);
        sparseIntArray.put(R.id.commission_loader, 11);
        sparseIntArray.put(R.id.commission_label, 12);
        sparseIntArray.put(R.id.commission_progress, 13);
    }

    public FormLayoutBinding(View view) {
        this(view, g25.e(view, 14, viewIdToIndex));
    }

    private FormLayoutBinding(View view, Object[] bindings) {
        // The 14 slots cover the root plus the thirteen mapped ids. Each cast below throws
        // ClassCastException unless that slot holds a view of the matching type.
        super(view, (XActionBar) bindings[1], (XEditText) bindings[7], (XEditText) bindings[8], (XEditText) bindings[6], (XNoDataFound) bindings[9], (XEditText) bindings[5], (XSubmitButton) bindings[10], (XTabs) bindings[4], (XTabsTriple) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
            // resets it to 0.
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override // unnamed.FormScreenBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.FormScreenBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
