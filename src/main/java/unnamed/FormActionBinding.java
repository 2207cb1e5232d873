/*
 * View binding for a form layout. It finds the root's child views by id and hands the action bar,
 * two text views and the submit button to the base binding. It tracks whether a rebind is pending
 * through one dirty-flag word, guarded by this object's lock.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FormActionBinding extends BaseFormBinding {

    /**
     * Starts at -1, which is non-zero, so bindings count as pending even before the constructor
     * sets the flag.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to slots in the array filled by mapBindings. Slot 0 has no entry; it is cast
     * to the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.text_view_view_3, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.commission_label, 6);
        sViewsWithIds.put(R.id.commission_progress, 7);
        sViewsWithIds.put(R.id.commission_loader, 5);
        sViewsWithIds.put(R.id.next_button, 4);
    }

    public FormActionBinding(View root) {
        // Eight slots: index 0 plus the seven mapped ids.
        this(root, g25.e(root, 8, sViewsWithIds));
    }

    private FormActionBinding(View root, Object[] objects) {
        // Slot numbers must agree with sViewsWithIds; a mismatch gives a ClassCastException or the
        // wrong view.
        super(root, (XActionBar) objects[1], (TextView) objects[2], (XEditText) objects[3],
                (XSubmitButton) objects[4]);
        XActionBar bar = (XActionBar)objects[1];
        TextView titleView = (TextView)objects[2];
        XEditText editText = (XEditText)objects[3];
        TextView emptyView = (TextView)objects[6];
        ProgressBar progressBar = (ProgressBar)objects[7];
        RelativeLayout layout = (RelativeLayout)objects[5];
        ((LinearLayout) objects[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            // Marks bindings as pending before requestRebind; hasPendingBindings then reports true
            // until clearDirtyFlags sets the flag to 0.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void clearDirtyFlags() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so a clear made on another thread is seen
            // here.
            return mDirtyFlags != 0L;
        }
    }
}
