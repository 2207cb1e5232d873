/*
 * Data binding for layout fragment_international_transfer_submit: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds 42 views of the international transfer submit screen. Many fields come as a ...Layout with
 * a matching ...Text, for example kppLayout and kppText; the same holds for inn, oktmo, kbk,
 * payAs, receiverKind, receiverZipCode, transactionType, transferSphere and mediatorBank.
 */
public class FragmentTransferSubmitBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 42 with no gaps, in the same order as the field declarations and the
        // casts in the constructor. When adding a view, keep all three in step.
        viewsWithIds.put(R.id.kpp_text, 1);
        viewsWithIds.put(R.id.transaction_type_layout, 2);
        viewsWithIds.put(R.id.receiver_full_address_text, 3);
        viewsWithIds.put(R.id.receiver_country_address_text, 4);
        viewsWithIds.put(R.id.transfer_sphere_layout, 5);
        viewsWithIds.put(R.id.date_text, 6);
        viewsWithIds.put(R.id.source_account_text, 7);
        viewsWithIds.put(R.id.amount_text, 8);
        viewsWithIds.put(R.id.commission_text, 9);
        viewsWithIds.put(R.id.reason_text, 10);
        viewsWithIds.put(R.id.commission_account_text, 11);
        viewsWithIds.put(R.id.receiver_name_text, 12);
        viewsWithIds.put(R.id.receiver_account_text, 13);
        viewsWithIds.put(R.id.receiver_kind_text, 14);
        viewsWithIds.put(R.id.pay_as_text, 15);
        viewsWithIds.put(R.id.kbk_text, 16);
        viewsWithIds.put(R.id.oktmo_text, 17);
        viewsWithIds.put(R.id.inn_text, 18);
        viewsWithIds.put(R.id.transaction_type_text, 19);
        viewsWithIds.put(R.id.receiver_bank_swift_text, 20);
        viewsWithIds.put(R.id.receiver_bank_text, 21);
        viewsWithIds.put(R.id.mediator_bank_text, 22);
        viewsWithIds.put(R.id.mediator_bank_swift_text, 23);
        viewsWithIds.put(R.id.transfer_sphere_text, 24);
        viewsWithIds.put(R.id.purpose_text, 25);
        viewsWithIds.put(R.id.receiver_zip_code_text, 26);
        // For example, info_text maps to 27, so infoText is read from bindings[27].
        viewsWithIds.put(R.id.info_text, 27);
        viewsWithIds.put(R.id.note_text, 28);
        viewsWithIds.put(R.id.receiver_zip_code_layout, 29);
        viewsWithIds.put(R.id.kbk_layout, 30);
        viewsWithIds.put(R.id.action_bar, 31);
        viewsWithIds.put(R.id.submit_button, 32);
        viewsWithIds.put(R.id.kpp_layout, 33);
        viewsWithIds.put(R.id.receiver_address_layout, 34);
        viewsWithIds.put(R.id.oktmo_layout, 35);
        viewsWithIds.put(R.id.receiver_account_label, 36);
        viewsWithIds.put(R.id.rub_note_text, 37);
        viewsWithIds.put(R.id.inn_layout, 38);
        viewsWithIds.put(R.id.content_layout, 39);
        viewsWithIds.put(R.id.pay_as_layout, 40);
        viewsWithIds.put(R.id.mediator_bank_layout, 41);
        viewsWithIds.put(R.id.receiver_kind_layout, 42);
    }

    /**
     * kppText takes slot 1, and each field below takes the next slot, ending with
     * receiverKindLayout at 42.
     */
    public final TextView kppText;
    public final LinearLayout transactionTypeLayout;
    public final TextView receiverFullAddressText;
    public final TextView receiverCountryAddressText;
    public final LinearLayout transferSphereLayout;
    public final TextView dateText;
    public final TextView sourceAccountText;
    public final TextView amountText;
    public final TextView commissionText;
    public final TextView reasonText;
    public final TextView commissionAccountText;
    public final TextView receiverNameText;
    public final TextView receiverAccountText;
    public final TextView receiverKindText;
    public final TextView payAsText;
    public final TextView kbkText;
    public final TextView oktmoText;
    public final TextView innText;
    public final TextView transactionTypeText;
    public final TextView receiverBankSwiftText;
    public final TextView receiverBankText;
    public final TextView mediatorBankText;
    public final TextView mediatorBankSwiftText;
    public final TextView transferSphereText;
    public final TextView purposeText;
    public final TextView receiverZipCodeText;
    public final TextView infoText;
    public final TextView noteText;
    public final LinearLayout receiverZipCodeLayout;
    public final LinearLayout kbkLayout;
    public final XActionBar actionBar;
    /**
     * The view under submit_button must be an AppCompatButton, or the cast of slot 32 throws.
     */
    public final AppCompatButton submitButton;
    public final LinearLayout kppLayout;
    public final LinearLayout receiverAddressLayout;
    public final LinearLayout oktmoLayout;
    public final TextView receiverAccountLabel;
    public final TextView rubNoteText;
    public final LinearLayout innLayout;
    /**
     * contentLayout is typed View rather than LinearLayout, so the cast of slot 39 accepts any
     * view class under content_layout.
     */
    public final View contentLayout;
    public final LinearLayout payAsLayout;
    public final LinearLayout mediatorBankLayout;
    public final LinearLayout receiverKindLayout;

    public FragmentTransferSubmitBinding(View root) {
        // The size 43 is the highest slot, 42 for receiver_kind_layout, plus one. A 43rd view
        // would need slot 43 and a size of 44.
        this(root, g25.e(root, 43, viewsWithIds));
    }

    /**
     * Each cast checks the view's class at run time. A view of another class under any of these
     * ids throws ClassCastException here, before g and f are reached.
     */
    private FragmentTransferSubmitBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.kppText = (TextView) bindings[1];
        this.transactionTypeLayout = (LinearLayout) bindings[2];
        this.receiverFullAddressText = (TextView) bindings[3];
        this.receiverCountryAddressText = (TextView) bindings[4];
        this.transferSphereLayout = (LinearLayout) bindings[5];
        this.dateText = (TextView) bindings[6];
        this.sourceAccountText = (TextView) bindings[7];
        this.amountText = (TextView) bindings[8];
        this.commissionText = (TextView) bindings[9];
        this.reasonText = (TextView) bindings[10];
        this.commissionAccountText = (TextView) bindings[11];
        this.receiverNameText = (TextView) bindings[12];
        this.receiverAccountText = (TextView) bindings[13];
        this.receiverKindText = (TextView) bindings[14];
        this.payAsText = (TextView) bindings[15];
        this.kbkText = (TextView) bindings[16];
        this.oktmoText = (TextView) bindings[17];
        this.innText = (TextView) bindings[18];
        this.transactionTypeText = (TextView) bindings[19];
        this.receiverBankSwiftText = (TextView) bindings[20];
        this.receiverBankText = (TextView) bindings[21];
        this.mediatorBankText = (TextView) bindings[22];
        this.mediatorBankSwiftText = (TextView) bindings[23];
        this.transferSphereText = (TextView) bindings[24];
        this.purposeText = (TextView) bindings[25];
        this.receiverZipCodeText = (TextView) bindings[26];
        this.infoText = (TextView) bindings[27];
        this.noteText = (TextView) bindings[28];
        this.receiverZipCodeLayout = (LinearLayout) bindings[29];
        this.kbkLayout = (LinearLayout) bindings[30];
        this.actionBar = (XActionBar) bindings[31];
        this.submitButton = (AppCompatButton) bindings[32];
        this.kppLayout = (LinearLayout) bindings[33];
        this.receiverAddressLayout = (LinearLayout) bindings[34];
        this.oktmoLayout = (LinearLayout) bindings[35];
        this.receiverAccountLabel = (TextView) bindings[36];
        this.rubNoteText = (TextView) bindings[37];
        this.innLayout = (LinearLayout) bindings[38];
        this.contentLayout = (View) bindings[39];
        this.payAsLayout = (LinearLayout) bindings[40];
        this.mediatorBankLayout = (LinearLayout) bindings[41];
        this.receiverKindLayout = (LinearLayout) bindings[42];
        // The tag is cleared only after all 42 fields are assigned.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentTransferSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransferSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's name, fragment_international_transfer_submit, differs from the class name,
        // so search by the layout name when tracing this screen.
        return g25.c(inflater, R.layout.fragment_international_transfer_submit, parent, attachToParent, null);
    }

    public static FragmentTransferSubmitBinding bind(View view) {
        // bind wraps a view that is already inflated and inflates nothing. The view must come from
        // this layout for all 42 casts to hold.
        return new FragmentTransferSubmitBinding(view);
    }
}
