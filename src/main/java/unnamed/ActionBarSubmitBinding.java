/*
 * Binding for a layout holding an action bar, a text view and a submit button. A static table maps
 * view ids to binding slot indexes. A `pendingBindings` bit word is read and written only while
 * holding this object's lock.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class ActionBarSubmitBinding extends SubmitFormViewHolder {
    /**
     * Filled once at class load with six view ids mapped to slots 1 to 6; shared by all instances.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingBindings;

    public ActionBarSubmitBinding(View view, XActionBar xActionBar, TextView textView, XSubmitButton xSubmitButton) {
        super(view, xActionBar, textView, xSubmitButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means bindings are pending. The read happens under the same lock that
        // `invalidateAll` writes under.
        synchronized (this) {
            if (this.pendingBindings == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = viewIdToIndex;
        int n = R.id.submit_action_bar;
        sparseIntArray.put(n, 1);
        n = R.id.submit_title;
        sparseIntArray.put(n, 2);
        n = R.id.next_button;
        sparseIntArray.put(n, 3);
        n = R.id.commission_loader;
        sparseIntArray.put(n, 4);
        n = R.id.commission_label;
        sparseIntArray.put(n, 5);
        n = R.id.commission_progress;
        sparseIntArray.put(n, 6);
    }
}
