/*
 * Binding for a layout with an action bar and a submit button: VIEW_IDS maps view ids to slots in
 * the array g25.e collects, the constructor passes slots 1 and 2 to the base class, and
 * dirtyFlags, read and written under the instance lock, records whether work is pending.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ToolbarSubmitBinding extends FragmentMasterContractSuccessBinding {
    
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor sets it to 1 before calling f(), and a() clears
     * it.
     */
    public long dirtyFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.actionBar, 1);
        VIEW_IDS.put(R.id.submitButton, 2);
    }
    
    public ToolbarSubmitBinding(View view) {
        this(view, g25.e( view, 3, VIEW_IDS));
    }

    private ToolbarSubmitBinding(View view, Object[] bindings) {
        // Three slots are collected: slot 0 is the root LinearLayout, whose tag is cleared, and
        // slots 1 and 2 come from the ids in VIEW_IDS.
        super(view, ((XActionBar) bindings[1]),
                ((XSubmitButton) bindings[2]));
        
        ((LinearLayout) bindings[0]).setTag(null);
        g(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f();
    }
    
    @Override
    public final boolean b() {
        synchronized (this) {
            if (dirtyFlags == 0L)
                return false;
            else
                return true;
        }
    }
    
    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
