/*
 * Binding of layout/fragment_service_transfer_by_phone: source product, mode (own phone or another
 * person's), receiver phone and bank, amount and purpose.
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

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds typed references to the thirteen views of the phone-transfer screen that the code reads.
 * Every field is final, so each reference is fixed once the private constructor has run.
 */
public class FragmentServiceTransferByPhoneBinding extends g25 {
    /**
     * Keys are the views' resource ids and values are their slots in the array that g25.e returns.
     * Slots run from 1 to 13 in field order, and slot 0 is never read here. If a value changes
     * here, the cast that reads that slot in the private constructor must change with it, or the
     * wrong view lands in a field.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.favorites, 2);
        viewsWithIds.put(R.id.product_select, 3);
        viewsWithIds.put(R.id.mode_field, 4);
        viewsWithIds.put(R.id.phone_input, 5);
        viewsWithIds.put(R.id.bank_select, 6);
        viewsWithIds.put(R.id.receiver_info_layout, 7);
        viewsWithIds.put(R.id.receiver_name_text, 8);
        viewsWithIds.put(R.id.receiver_bank_text, 9);
        viewsWithIds.put(R.id.amount_input, 10);
        viewsWithIds.put(R.id.purpose_input, 11);
        viewsWithIds.put(R.id.commission_progress, 12);
        viewsWithIds.put(R.id.submit_button, 13);
    }

    public final XActionBar actionBar;
    public final XFavorites favorites;
    public final XSelectTextIcon productSelect;
    public final XSelectTextIcon modeField;
    public final XEditTextSelectIcon phoneInput;
    public final XSelectTextIcon bankSelect;
    public final LinearLayout receiverInfoLayout;
    public final TextView receiverNameText;
    public final TextView receiverBankText;
    public final XEditTextIcon amountInput;
    public final XEditText purposeInput;
    public final LinearLayout commissionProgress;
    public final XSubmitButton submitButton;

    /**
     * Gathers the mapped views of an already built root into an array of 14 slots, one more than
     * the highest slot (13), and passes it to the private constructor.
     */
    public FragmentServiceTransferByPhoneBinding(View root) {
        this(root, g25.e(root, 14, viewsWithIds));
    }

    /**
     * Each slot is cast to its field's type. A view of another class under a mapped id throws
     * ClassCastException here, while a null slot just leaves its field null, since casting null
     * never fails. All fields are set before the root's tag is cleared and before g(root) and then
     * f() are called.
     */
    private FragmentServiceTransferByPhoneBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.favorites = (XFavorites) bindings[2];
        this.productSelect = (XSelectTextIcon) bindings[3];
        this.modeField = (XSelectTextIcon) bindings[4];
        this.phoneInput = (XEditTextSelectIcon) bindings[5];
        this.bankSelect = (XSelectTextIcon) bindings[6];
        this.receiverInfoLayout = (LinearLayout) bindings[7];
        this.receiverNameText = (TextView) bindings[8];
        this.receiverBankText = (TextView) bindings[9];
        this.amountInput = (XEditTextIcon) bindings[10];
        this.purposeInput = (XEditText) bindings[11];
        this.commissionProgress = (LinearLayout) bindings[12];
        this.submitButton = (XSubmitButton) bindings[13];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Shorthand for the three-argument form: the binding is built with no parent and without
     * attaching.
     */
    public static FragmentServiceTransferByPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands the inflater, this screen's layout resource and the parent settings to g25.c, and
     * returns its result as this binding type. The ids in viewsWithIds are looked up in this
     * layout.
     */
    public static FragmentServiceTransferByPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_transfer_by_phone, parent, attachToParent, null);
    }

    /**
     * Wraps a root that was inflated elsewhere; it does exactly what the public constructor does.
     */
    public static FragmentServiceTransferByPhoneBinding bind(View view) {
        return new FragmentServiceTransferByPhoneBinding(view);
    }
}
