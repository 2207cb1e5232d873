/*
 * A view binding over an action bar, a title text and a list, tracking pending changes in a long
 * dirty-flag bitmask. idMap maps three view ids to the indexes 1 to 3. The flags are read and
 * cleared while holding the instance lock.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentServicesManagementBindingImpl extends BindingBase {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.actionbar, 1);
        idMap.put(R.id.layoutContent, 2);
        idMap.put(R.id.textTitle, 3);
    }

    public FragmentServicesManagementBindingImpl(View view, XActionBar xActionBar, TextView textView, RecyclerView recyclerView) {
        super(view, xActionBar, textView, recyclerView);
    }

    @Override
    public final void clearDirty() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            // Any set bit counts as a pending update; only zero means up to date.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
