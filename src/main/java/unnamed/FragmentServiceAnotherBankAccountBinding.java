/*
 * Binding of layout/fragment_service_another_bank_account: the views the screen reads, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XFavorites;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Fourteen views, one for each slot from 1 to 14. The fields and the casts below follow the slot
 * order one for one, so a new view needs a matching entry in all three places.
 */
public class FragmentServiceAnotherBankAccountBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // action_bar comes first and submit_button last. The twelve ids between them run in
        // alphabetical order, from account_layout to receiver_type_select.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.account_layout, 2);
        viewsWithIds.put(R.id.account_number_field, 3);
        viewsWithIds.put(R.id.amount_field, 4);
        viewsWithIds.put(R.id.favorites, 5);
        viewsWithIds.put(R.id.loading_overlay, 6);
        viewsWithIds.put(R.id.product_select, 7);
        viewsWithIds.put(R.id.purpose_field, 8);
        viewsWithIds.put(R.id.purpose_layout, 9);
        viewsWithIds.put(R.id.receiver_account_field, 10);
        viewsWithIds.put(R.id.receiver_name_field, 11);
        viewsWithIds.put(R.id.receiver_name_layout, 12);
        viewsWithIds.put(R.id.receiver_type_select, 13);
        viewsWithIds.put(R.id.submit_button, 14);
    }

    public final XActionBar actionBar;
    public final LinearLayout accountLayout;
    public final XEditText accountNumberField;
    public final XEditTextIcon amountField;
    public final XFavorites favorites;
    public final LinearLayout loadingOverlay;
    public final XSelectTextIcon productSelect;
    public final XEditText purposeField;
    public final LinearLayout purposeLayout;
    public final XEditText receiverAccountField;
    public final XEditText receiverNameField;
    public final LinearLayout receiverNameLayout;
    public final XSelectTextIcon receiverTypeSelect;
    public final XSubmitButton submitButton;

    public FragmentServiceAnotherBankAccountBinding(View root) {
        // 15 is one more than the highest slot, 14, and covers the indices 0 to 14 read below.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    private FragmentServiceAnotherBankAccountBinding(View root, Object[] bindings) {
        // The super call comes first, as Java requires, so the casts below run only after the base
        // constructor has returned.
        super(0, root, null);
        // Every cast checks the view's class. Slot 4 must be an XEditTextIcon, while slots 3, 8,
        // 10 and 11 must be XEditText, and slots 7 and 13 XSelectTextIcon. A mismatch throws
        // ClassCastException during construction, and an empty slot leaves its final field null.
        this.actionBar = (XActionBar) bindings[1];
        this.accountLayout = (LinearLayout) bindings[2];
        this.accountNumberField = (XEditText) bindings[3];
        this.amountField = (XEditTextIcon) bindings[4];
        this.favorites = (XFavorites) bindings[5];
        this.loadingOverlay = (LinearLayout) bindings[6];
        this.productSelect = (XSelectTextIcon) bindings[7];
        this.purposeField = (XEditText) bindings[8];
        this.purposeLayout = (LinearLayout) bindings[9];
        this.receiverAccountField = (XEditText) bindings[10];
        this.receiverNameField = (XEditText) bindings[11];
        this.receiverNameLayout = (LinearLayout) bindings[12];
        this.receiverTypeSelect = (XSelectTextIcon) bindings[13];
        this.submitButton = (XSubmitButton) bindings[14];
        // Clears the root view's tag before g(root) and f() run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceAnotherBankAccountBinding inflate(LayoutInflater inflater) {
        // Overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceAnotherBankAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id with the caller's parent and attach flag unchanged.
        return g25.c(inflater, R.layout.fragment_service_another_bank_account, parent, attachToParent, null);
    }

    public static FragmentServiceAnotherBankAccountBinding bind(View view) {
        // Wraps a view that is already inflated; no layout is loaded here.
        return new FragmentServiceAnotherBankAccountBinding(view);
    }
}
