/*
 * Binds a form layout to typed view fields. A static table maps view ids to slot indexes, and the
 * constructor resolves all slots once and passes the typed views to the base binding. A dirty-flag
 * word, guarded by this instance's monitor, reports whether rebind work is pending.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FormViewBinding extends BaseBinding {
    /**
     * No id maps to slot 0; that slot is read as the root LinearLayout in the private constructor.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.action_bar, 1);
        VIEW_INDEX_MAP.put(R.id.view_flipper_login, 2);
        VIEW_INDEX_MAP.put(R.id.cidr_login, 3);
        VIEW_INDEX_MAP.put(R.id.edit_cidr_login, 4);
        VIEW_INDEX_MAP.put(R.id.cidrError, 5);
        VIEW_INDEX_MAP.put(R.id.pass_edit_login, 6);
        VIEW_INDEX_MAP.put(R.id.error_pass_edit, 7);
        VIEW_INDEX_MAP.put(R.id.maturity_id, 8);
        VIEW_INDEX_MAP.put(R.id.error_maturity_edit, 9);
        VIEW_INDEX_MAP.put(R.id.maturity_date_id, 10);
        VIEW_INDEX_MAP.put(R.id.maturity_date_edit, 11);
        VIEW_INDEX_MAP.put(R.id.checkbox, 12);
        VIEW_INDEX_MAP.put(R.id.url_edit, 13);
        VIEW_INDEX_MAP.put(R.id.btn_test, 14);
        VIEW_INDEX_MAP.put(R.id.failed, 15);
        VIEW_INDEX_MAP.put(R.id.a_text, 16);
        VIEW_INDEX_MAP.put(R.id.act_progress, 17);
    }

    public FormViewBinding(View root) {
        // A size of 18 covers slots 0 to 17, so slot 0 plus the 17 mapped ids.
        this(root, mapBindings(root, 18, VIEW_INDEX_MAP));
    }

    // Views are looked up once and handed to the base binding
    private FormViewBinding(View root, Object[] views) {
        // Arguments are matched to the base constructor by position, so reordering them or
        // changing a cast must follow the base signature. A view of the wrong type at a slot
        // throws ClassCastException.
        super(root, ((XSelectTextIcon)views[12]), ((XActionBar)views[1]), ((XSelectTextIcon)views[3]), ((XEditText)views[4]), ((XSelectTextIcon)views[5]), ((XEditText)views[13]), ((LinearLayout)views[8]), ((XSelectTextIcon)views[9]), ((XEditText)views[10]), ((XSelectTextIcon)views[11]), ((XSelectTextIcon)views[6]), ((XEditText)views[7]), ((XSubmitButton)views[14]), ((XSelectTextIcon)views[2]));
        TextView textView = (TextView)views[16];
        ProgressBar progressBar = (ProgressBar)views[17];
        RelativeLayout failedLayout = (RelativeLayout)views[15];
        ((LinearLayout)views[0]).setTag(null);
        setRootTag(root);
        // The flag is written under the same lock that hasPendingBindings reads, and it is set
        // before requestRebind so the pending state is visible when rebinding is scheduled.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set. After invalidateAll writes 1, it returns true.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
}
