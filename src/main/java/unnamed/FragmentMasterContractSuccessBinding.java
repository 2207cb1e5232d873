/*
 * Data binding for layout fragment_master_contract_success: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentMasterContractSuccessBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.actionBar, 1);
        viewsWithIds.put(R.id.submitButton, 2);
    }

    /**
     * Despite its name, this field holds the XActionBar found at R.id.actionBar (slot 1);
     * closeButton likewise holds the button at R.id.submitButton (slot 2).
     */
    public final XActionBar statusBarPadding;
    public final AppCompatButton closeButton;

    /** The form ToolbarSubmitBinding hands its views in; the views are found by id as above. */
    protected FragmentMasterContractSuccessBinding(View root, XActionBar actionBar, AppCompatButton submitButton) {
        // The actionBar and submitButton arguments are not stored; the fields get whatever the
        // slot lookup on root returns.
        this(root);
    }

    public FragmentMasterContractSuccessBinding(View root) {
        // 3 is the highest slot, 2, plus one.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private FragmentMasterContractSuccessBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.statusBarPadding = (XActionBar) bindings[1];
        this.closeButton = (AppCompatButton) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentMasterContractSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMasterContractSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater uses parent here only to build the root's layout params and does not
        // attach it, so the addView below does the attaching, and the binding is built after that.
        View root = inflater.inflate(R.layout.fragment_master_contract_success, parent, false);
        // attachToParent true needs a non-null parent, or parent.addView throws
        // NullPointerException; the one-argument inflate passes false, so it never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentMasterContractSuccessBinding(root);
    }

    public static FragmentMasterContractSuccessBinding bind(View view) {
        return new FragmentMasterContractSuccessBinding(view);
    }
}
