/*
 * Data binding for layout activate_client: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the four views of activate_client that callers use, each cast from a slot of the array
 * that g25.e returns; a view of another type under one of these ids makes its cast throw
 * ClassCastException.
 */
public class ActivateClientBinding extends g25 {
    /**
     * Maps each view id to the slot the constructor reads it from; the numbers here and the
     * indexes below must agree, or a field gets the wrong view or fails its cast.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.top_bar, 1);
        viewsWithIds.put(R.id.login_input, 2);
        viewsWithIds.put(R.id.agreement_box, 3);
        viewsWithIds.put(R.id.submit_button, 4);
    }

    public final XActionBar topBar;
    public final XEditText loginInput;
    public final XCheckBox agreementBox;
    public final AppCompatButton submitButton;

    public ActivateClientBinding(View root) {
        // 5 is one more than the highest slot in viewsWithIds, 4; adding a view means a new slot
        // here and a higher count.
        this(root, g25.e(root, 5, viewsWithIds));
    }

    private ActivateClientBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.topBar = (XActionBar) bindings[1];
        this.loginInput = (XEditText) bindings[2];
        this.agreementBox = (XCheckBox) bindings[3];
        this.submitButton = (AppCompatButton) bindings[4];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivateClientBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static ActivateClientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand, so root is the layout's own
        // top view rather than parent; when attachToParent is false, parent only lends its layout
        // params.
        View root = inflater.inflate(R.layout.activate_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivateClientBinding(root);
    }

    public static ActivateClientBinding bind(View view) {
        return new ActivateClientBinding(view);
    }
}
