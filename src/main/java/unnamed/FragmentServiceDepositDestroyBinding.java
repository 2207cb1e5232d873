/*
 * Data binding for layout fragment_service_deposit_destroy: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds typed references to six views of the deposit-destroy layout, among them an amount field, a
 * pay button and a loading container. The public constructor passes the root, the count 7 and
 * viewsWithIds to g25.e. The private constructor casts slots 1 to 6 of the returned array into
 * final fields, clears the root's tag, and only then calls g(root) and f().
 */
public class FragmentServiceDepositDestroyBinding extends g25 {
    /**
     * Each id is paired with a slot from 1 to 6; amount_field takes 4, which the constructor reads
     * into amountField. Slot 0 is never read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.product_field, 2);
        viewsWithIds.put(R.id.account_field, 3);
        viewsWithIds.put(R.id.amount_field, 4);
        viewsWithIds.put(R.id.loading_container, 5);
        viewsWithIds.put(R.id.pay_button, 6);
    }

    public final XActionBar actionBar;
    public final XSelectTextIcon productField;
    public final XEditText accountField;
    public final XEditTextIcon amountField;
    public final LinearLayout loadingContainer;
    public final XSubmitButton payButton;

    public FragmentServiceDepositDestroyBinding(View root) {
        // 7 is the highest slot, 6, plus one.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    /**
     * A slot holding a view of another class makes its cast throw ClassCastException, so the
     * layout's view classes and these field types must agree; a null slot just leaves its field
     * null.
     */
    private FragmentServiceDepositDestroyBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.productField = (XSelectTextIcon) bindings[2];
        this.accountField = (XEditText) bindings[3];
        this.amountField = (XEditTextIcon) bindings[4];
        this.loadingContainer = (LinearLayout) bindings[5];
        this.payButton = (XSubmitButton) bindings[6];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceDepositDestroyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceDepositDestroyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_deposit_destroy, parent, attachToParent, null);
    }

    public static FragmentServiceDepositDestroyBinding bind(View view) {
        // Builds the binding over an existing view through the public constructor, so it runs the
        // same g25.e call and casts.
        return new FragmentServiceDepositDestroyBinding(view);
    }
}
