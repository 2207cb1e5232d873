/*
 * Binding for a form layout with an action bar, two text fields, two icon fields, a submit button,
 * a label and a progress indicator. The static map pairs view ids with slots in the bound-view
 * array. The constructor casts each slot to its view type. dirtyFlags holds a state that the
 * constructor sets, a() clears and b() reports.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ActionBarFormBinding extends ViewDataBindingBase {
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.x_action_bar_view_4, 1);
        idIndexMap.put(R.id.x_edit_text_view, 2);
        idIndexMap.put(R.id.cash_amount, 3);
        idIndexMap.put(R.id.x_edit_text_view_2, 4);
        idIndexMap.put(R.id.pos_amount, 5);
        idIndexMap.put(R.id.next_button, 6);
        idIndexMap.put(R.id.commission_loader, 7);
        idIndexMap.put(R.id.commission_label, 8);
        idIndexMap.put(R.id.commission_progress, 9);
    }

    public ActionBarFormBinding(View view) {
        this(view, g25.e(view, 10, idIndexMap));
    }

    private ActionBarFormBinding(View view, Object[] boundViews) {
        
        // Each cast must match the slot its id was mapped to above, so any layout change must
        // update the map and these casts together.
        super(view, (XActionBar) boundViews[1], (XEditText) boundViews[2], (XEditTextIcon) boundViews[3], (XEditText) boundViews[4], (XEditTextIcon) boundViews[5], (XSubmitButton) boundViews[6]);
        ((LinearLayout) boundViews[0]).setTag((Object) null);
        g(view);
        // The flag is set under the same lock that a() and b() use, so it is non-zero before f()
        // runs.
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
        // Returns true while any bit is set, which includes the state right after construction.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
