/*
 * A data binding for a form screen with no bound variables. The constructor pulls its views out of
 * the layout and hands them to the superclass, and a binding pass only clears a dirty flag.
 * viewIdToIndex gives each child view id a slot in the array that mapViews fills, with slot 0 read
 * as the root. After construction, one pending binding stays flagged until executeBindings runs.
 */
package unnamed;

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
        sparseIntArray.put(2131296426, 1);
        sparseIntArray.put(2131296495, 2);
        sparseIntArray.put(2131298080, 3);
        sparseIntArray.put(2131298079, 4);
        sparseIntArray.put(2131297971, 5);
        sparseIntArray.put(2131297218, 6);
        sparseIntArray.put(2131296712, 7);
        sparseIntArray.put(2131296718, 8);
        sparseIntArray.put(2131297517, 9);
        sparseIntArray.put(2131298042, 10);
        sparseIntArray.put(2131297692, 11);
        sparseIntArray.put(2131296690, 12);
        sparseIntArray.put(2131297688, 13);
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
