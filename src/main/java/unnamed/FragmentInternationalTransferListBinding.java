/*
 * Data binding for layout fragment_international_transfer_list: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Three views of the transfer list screen, cast from the array that g25.e returns for the root.
 */
public class FragmentInternationalTransferListBinding extends g25 {
    /**
     * Slots 1 to 3; slot 0 has no id and is not read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rcv_items, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.action_button, 3);
    }

    /**
     * Typed as LinearLayout, so rcv_items must be a LinearLayout in the layout or the cast in the
     * constructor throws ClassCastException.
     */
    public final LinearLayout rcvItems;
    public final XActionBar actionBar;
    public final AppCompatButton actionButton;

    public FragmentInternationalTransferListBinding(View root) {
        // 4 is slot 0 plus the three mapped slots.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private FragmentInternationalTransferListBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.rcvItems = (LinearLayout) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.actionButton = (AppCompatButton) bindings[3];
        // The tag is cleared after the three fields are set, and then g(root) and f() run in that
        // order.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentInternationalTransferListBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the view is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentInternationalTransferListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_international_transfer_list, parent, attachToParent, null);
    }

    public static FragmentInternationalTransferListBinding bind(View view) {
        // Wraps a view already inflated from fragment_international_transfer_list.
        return new FragmentInternationalTransferListBinding(view);
    }
}
