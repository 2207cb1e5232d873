/*
 * Data binding for layout fragment_service_visa_direct_receiver_bank: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Typed references to seventeen views of the Visa Direct receiver-bank screen: four inputs with
 * error containers, hint texts, two selectors, a link text, the action bar and an AppCompatButton
 * for submit.
 */
public class FragmentServiceVisaDirectReceiverBankBinding extends g25 {
    /**
     * Slots 1 to 8 alternate input and error container for bank name, account number, routing
     * number and sort code. Submit takes slot 9, the action bar 10 and the bank-name hint 11. The
     * two selectors take 12 and 13, and the link and remaining hints take 14 to 17. Slot 0 is not
     * read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.bank_name_field, 1);
        viewsWithIds.put(R.id.bank_name_error, 2);
        viewsWithIds.put(R.id.account_number_field, 3);
        viewsWithIds.put(R.id.account_number_error, 4);
        viewsWithIds.put(R.id.routing_number_field, 5);
        viewsWithIds.put(R.id.routing_number_error, 6);
        viewsWithIds.put(R.id.sort_code_field, 7);
        viewsWithIds.put(R.id.sort_code_error, 8);
        viewsWithIds.put(R.id.submit_button, 9);
        viewsWithIds.put(R.id.action_bar, 10);
        viewsWithIds.put(R.id.bank_name_hint, 11);
        viewsWithIds.put(R.id.account_type_select, 12);
        viewsWithIds.put(R.id.account_kind_select, 13);
        viewsWithIds.put(R.id.hint_link, 14);
        viewsWithIds.put(R.id.routing_number_hint, 15);
        viewsWithIds.put(R.id.sort_code_hint, 16);
        viewsWithIds.put(R.id.account_number_hint, 17);
    }

    public final XEditTextIcon bankNameField;
    public final LinearLayout bankNameError;
    public final XEditTextIcon accountNumberField;
    public final LinearLayout accountNumberError;
    public final XEditTextIcon routingNumberField;
    public final LinearLayout routingNumberError;
    public final XEditTextIcon sortCodeField;
    public final LinearLayout sortCodeError;
    public final AppCompatButton submitButton;
    public final XActionBar actionBar;
    public final TextView bankNameHint;
    public final XSelectTextIcon accountTypeSelect;
    public final XSelectTextIcon accountKindSelect;
    public final TextView hintLink;
    public final TextView routingNumberHint;
    public final TextView sortCodeHint;
    public final TextView accountNumberHint;

    /**
     * Uses 18 slots: seventeen views in slots 1 to 17 plus slot 0.
     */
    public FragmentServiceVisaDirectReceiverBankBinding(View root) {
        this(root, g25.e(root, 18, viewsWithIds));
    }

    /**
     * Fills the fields in slot order. Each cast needs the view under that id to be of the field's
     * class, or construction throws ClassCastException, while a null slot leaves the field null.
     * The root's tag is cleared and g(root) and f() run only after all seventeen assignments.
     */
    private FragmentServiceVisaDirectReceiverBankBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.bankNameField = (XEditTextIcon) bindings[1];
        this.bankNameError = (LinearLayout) bindings[2];
        this.accountNumberField = (XEditTextIcon) bindings[3];
        this.accountNumberError = (LinearLayout) bindings[4];
        this.routingNumberField = (XEditTextIcon) bindings[5];
        this.routingNumberError = (LinearLayout) bindings[6];
        this.sortCodeField = (XEditTextIcon) bindings[7];
        this.sortCodeError = (LinearLayout) bindings[8];
        this.submitButton = (AppCompatButton) bindings[9];
        this.actionBar = (XActionBar) bindings[10];
        this.bankNameHint = (TextView) bindings[11];
        this.accountTypeSelect = (XSelectTextIcon) bindings[12];
        this.accountKindSelect = (XSelectTextIcon) bindings[13];
        this.hintLink = (TextView) bindings[14];
        this.routingNumberHint = (TextView) bindings[15];
        this.sortCodeHint = (TextView) bindings[16];
        this.accountNumberHint = (TextView) bindings[17];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * No-parent overload that forwards null and false.
     */
    public static FragmentServiceVisaDirectReceiverBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_service_visa_direct_receiver_bank via g25.c; the result's type is this
     * binding.
     */
    public static FragmentServiceVisaDirectReceiverBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_visa_direct_receiver_bank, parent, attachToParent, null);
    }

    /**
     * Builds the binding over a root inflated elsewhere, the same as the public constructor.
     */
    public static FragmentServiceVisaDirectReceiverBankBinding bind(View view) {
        return new FragmentServiceVisaDirectReceiverBankBinding(view);
    }
}
