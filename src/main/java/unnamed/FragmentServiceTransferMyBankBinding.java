/*
 * Binding of layout/fragment_service_transfer_my_bank: the views the screen reads, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XFavorites;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds typed references to fourteen views of the my-bank transfer screen. These include separate
 * account, card and phone inputs and a three-way tab control, all final and set once.
 */
public class FragmentServiceTransferMyBankBinding extends g25 {
    /**
     * Maps resource ids to the slots read by g25.e. action_bar takes slot 1, slots 2 to 13 follow
     * the remaining ids in alphabetical order, and submit_button takes slot 14. Slot 0 is never
     * read, and each slot number here must match the index the private constructor casts from.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.account_input, 2);
        viewsWithIds.put(R.id.amount_input, 3);
        viewsWithIds.put(R.id.card_input, 4);
        viewsWithIds.put(R.id.commission_progress, 5);
        viewsWithIds.put(R.id.favorites, 6);
        viewsWithIds.put(R.id.phone_input, 7);
        viewsWithIds.put(R.id.product_select, 8);
        viewsWithIds.put(R.id.purpose_input, 9);
        viewsWithIds.put(R.id.receiver_info_layout, 10);
        viewsWithIds.put(R.id.receiver_name_text, 11);
        viewsWithIds.put(R.id.receiver_phone_layout, 12);
        viewsWithIds.put(R.id.tabs, 13);
        viewsWithIds.put(R.id.submit_button, 14);
    }

    public final XActionBar actionBar;
    public final XEditText accountInput;
    public final XEditTextIcon amountInput;
    public final XEditText cardInput;
    public final LinearLayout commissionProgress;
    public final XFavorites favorites;
    public final XEditTextSelectIcon phoneInput;
    public final XSelectTextIcon productSelect;
    public final XEditText purposeInput;
    public final LinearLayout receiverInfoLayout;
    public final TextView receiverNameText;
    public final LinearLayout receiverPhoneLayout;
    public final XTabsTriple tabs;
    public final XSubmitButton submitButton;

    /**
     * Builds the slot array with 15 entries: the highest slot (14) plus one for the unused slot 0.
     * It then delegates to the private constructor.
     */
    public FragmentServiceTransferMyBankBinding(View root) {
        this(root, g25.e(root, 15, viewsWithIds));
    }

    /**
     * Casts slot by slot into the final fields. A view of the wrong class under a mapped id fails
     * with ClassCastException at construction, and a null slot gives a null field. Only after all
     * fourteen are assigned does it clear the root's tag and call g(root), then f().
     */
    private FragmentServiceTransferMyBankBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.accountInput = (XEditText) bindings[2];
        this.amountInput = (XEditTextIcon) bindings[3];
        this.cardInput = (XEditText) bindings[4];
        this.commissionProgress = (LinearLayout) bindings[5];
        this.favorites = (XFavorites) bindings[6];
        this.phoneInput = (XEditTextSelectIcon) bindings[7];
        this.productSelect = (XSelectTextIcon) bindings[8];
        this.purposeInput = (XEditText) bindings[9];
        this.receiverInfoLayout = (LinearLayout) bindings[10];
        this.receiverNameText = (TextView) bindings[11];
        this.receiverPhoneLayout = (LinearLayout) bindings[12];
        this.tabs = (XTabsTriple) bindings[13];
        this.submitButton = (XSubmitButton) bindings[14];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Convenience overload: no parent, not attached.
     */
    public static FragmentServiceTransferMyBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the fragment_service_transfer_my_bank layout to g25.c together with the parent
     * arguments; the binding returned is of this class.
     */
    public static FragmentServiceTransferMyBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_transfer_my_bank, parent, attachToParent, null);
    }

    /**
     * Binds an existing root, the same as new FragmentServiceTransferMyBankBinding(view).
     */
    public static FragmentServiceTransferMyBankBinding bind(View view) {
        return new FragmentServiceTransferMyBankBinding(view);
    }
}
