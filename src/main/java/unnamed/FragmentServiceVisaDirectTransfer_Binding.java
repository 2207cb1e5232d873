/*
 * Data binding for layout fragment_service_visa_direct_transfer: the views that its callers read, found by id.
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
 * Typed references to fourteen views of the Visa Direct transfer form: two selectors, two amount
 * inputs, purpose inputs with a format text and an error text, and country and source-of-funds
 * inputs. It also holds the submit AppCompatButton and the form layout.
 */
public class FragmentServiceVisaDirectTransfer_Binding extends g25 {
    /**
     * The two selectors take slots 1 and 2, ahead of the action bar in slot 3. The private
     * constructor reads the slots in this same order, so a changed value here needs its cast moved
     * too. Slot 0 is never read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product, 1);
        viewsWithIds.put(R.id.commission_account, 2);
        viewsWithIds.put(R.id.action_bar, 3);
        viewsWithIds.put(R.id.amount, 4);
        viewsWithIds.put(R.id.amount_send, 5);
        viewsWithIds.put(R.id.purpose_text_format, 6);
        viewsWithIds.put(R.id.purpose_text, 7);
        viewsWithIds.put(R.id.country, 8);
        viewsWithIds.put(R.id.source_of_funds, 9);
        viewsWithIds.put(R.id.transfer_purpose, 10);
        viewsWithIds.put(R.id.purpose, 11);
        viewsWithIds.put(R.id.submit_button, 12);
        viewsWithIds.put(R.id.purpose_text_error, 13);
        viewsWithIds.put(R.id.form_layout, 14);
    }

    public final XSelectTextIcon product;
    public final XSelectTextIcon commissionAccount;
    public final XActionBar actionBar;
    public final XEditTextIcon amount;
    public final XEditTextIcon amountSend;
    public final TextView purposeTextFormat;
    public final XEditTextIcon purposeText;
    public final XEditTextIcon country;
    public final XEditTextIcon sourceOfFunds;
    public final XEditTextIcon transferPurpose;
    public final XEditTextIcon purpose;
    public final AppCompatButton submitButton;
    public final TextView purposeTextError;
    public final LinearLayout formLayout;

    /**
     * Uses 15 slots: fourteen views in slots 1 to 14 plus slot 0.
     */
    public FragmentServiceVisaDirectTransfer_Binding(View root) {
        this(root, g25.e(root, 15, viewsWithIds));
    }

    /**
     * Casts each slot to its field's class. A mismatched view class throws ClassCastException, and
     * a null slot leaves the field null. Clearing the tag, g(root) and f() follow only once all
     * fourteen fields are set.
     */
    private FragmentServiceVisaDirectTransfer_Binding(View root, Object[] bindings) {
        super(0, root, null);
        this.product = (XSelectTextIcon) bindings[1];
        this.commissionAccount = (XSelectTextIcon) bindings[2];
        this.actionBar = (XActionBar) bindings[3];
        this.amount = (XEditTextIcon) bindings[4];
        this.amountSend = (XEditTextIcon) bindings[5];
        this.purposeTextFormat = (TextView) bindings[6];
        this.purposeText = (XEditTextIcon) bindings[7];
        this.country = (XEditTextIcon) bindings[8];
        this.sourceOfFunds = (XEditTextIcon) bindings[9];
        this.transferPurpose = (XEditTextIcon) bindings[10];
        this.purpose = (XEditTextIcon) bindings[11];
        this.submitButton = (AppCompatButton) bindings[12];
        this.purposeTextError = (TextView) bindings[13];
        this.formLayout = (LinearLayout) bindings[14];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * No-parent, non-attaching shorthand for the overload below.
     */
    public static FragmentServiceVisaDirectTransfer_Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_service_visa_direct_transfer through g25.c and returns this binding type.
     */
    public static FragmentServiceVisaDirectTransfer_Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_visa_direct_transfer, parent, attachToParent, null);
    }

    /**
     * Binds an already inflated root through the public constructor.
     */
    public static FragmentServiceVisaDirectTransfer_Binding bind(View view) {
        return new FragmentServiceVisaDirectTransfer_Binding(view);
    }
}
