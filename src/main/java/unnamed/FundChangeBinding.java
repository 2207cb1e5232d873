/*
 * Data binding for layout fragment_pension_fund_change: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public class FundChangeBinding extends g25 {
    /**
     * Three ids take slots 1 to 3, and slot 0 is left unmapped.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.rcv_list, 2);
        viewsWithIds.put(R.id.submit_button, 3);
    }

    public final XActionBar toolbar;
    public final RecyclerView rcvList;
    public final AppCompatButton submitButton;

    public FundChangeBinding(View root) {
        // Size 4 is the highest slot, 3, plus one, so submit_button's slot stays in range.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private FundChangeBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The view at R.id.toolbar must be an XActionBar or a subclass of it, or this cast throws
        // ClassCastException.
        this.toolbar = (XActionBar) bindings[1];
        // No adapter is set on rcvList here; the caller has to supply one.
        this.rcvList = (RecyclerView) bindings[2];
        this.submitButton = (AppCompatButton) bindings[3];
        root.setTag(null);
        // g and then f run only after the three fields are set, the same order the other id-based
        // bindings use.
        g(root);
        f();
    }

    public static FundChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FundChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_pension_fund_change, parent, attachToParent, null);
    }

    /**
     * Builds the binding over a view that already exists, without inflating it again.
     */
    public static FundChangeBinding bind(View view) {
        return new FundChangeBinding(view);
    }
}
