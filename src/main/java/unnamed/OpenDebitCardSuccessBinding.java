/*
 * Data binding for layout fragment_service_open_debit_card_success: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;

public class OpenDebitCardSuccessBinding extends g25 {
    /**
     * Maps each view id to its slot in the bindings array. The private constructor casts slots 1
     * to 3 to the field types, so a view under one of these ids that has another type throws
     * ClassCastException.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.iv_card_image, 1);
        viewsWithIds.put(R.id.ll_card_image, 2);
        viewsWithIds.put(R.id.btn_go_to_dashboard, 3);
    }

    public final ImageView ivCardImage;
    public final View llCardImage;
    public final AppCompatButton btnGoToDashboard;

    public OpenDebitCardSuccessBinding(View root) {
        // The count 4 is one past the highest slot in viewsWithIds, so bindings[3] is in range.
        // Adding a view needs both a new put and a larger count.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private OpenDebitCardSuccessBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slots are read by the numbers given in the static block, e.g. btn_go_to_dashboard was
        // put at 3, so it comes from bindings[3].
        this.ivCardImage = (ImageView) bindings[1];
        this.llCardImage = (View) bindings[2];
        this.btnGoToDashboard = (AppCompatButton) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static OpenDebitCardSuccessBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static OpenDebitCardSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_debit_card_success, parent, attachToParent, null);
    }

    /**
     * Each call wraps the given view in a new binding, and that view must already contain this
     * layout's ids.
     */
    public static OpenDebitCardSuccessBinding bind(View view) {
        return new OpenDebitCardSuccessBinding(view);
    }
}
