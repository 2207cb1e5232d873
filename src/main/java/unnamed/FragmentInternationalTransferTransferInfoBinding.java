/*
 * Data binding for layout fragment_international_transfer_transfer_info: the views that its callers read, found by id.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentInternationalTransferTransferInfoBinding extends g25 {
    /**
     * Maps each view id to its slot in the bindings array the constructor receives; the
     * constructor reads slot n into the n-th field declared below, so R.id.amount at slot 5
     * becomes amount.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.source_product, 1);
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(R.id.action_bar, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.amount, 5);
        viewsWithIds.put(R.id.commission_type, 6);
        viewsWithIds.put(R.id.commission_account, 7);
        viewsWithIds.put(R.id.payment_purpose, 8);
        viewsWithIds.put(R.id.special_purpose, 9);
        viewsWithIds.put(R.id.purpose_input, 10);
        viewsWithIds.put(R.id.payment_purpose_ae, 11);
        viewsWithIds.put(R.id.payment_purpose_cny, 12);
        viewsWithIds.put(R.id.purpose_warning, 13);
    }

    public final XSelectTextIcon sourceProduct;
    public final LinearLayout content;
    public final XActionBar actionBar;
    public final AppCompatButton submitButton;
    public final XEditTextIcon amount;
    public final XEditTextIcon commissionType;
    public final XEditTextIcon commissionAccount;
    public final XSelectTextIcon paymentPurpose;
    public final XSelectTextIcon specialPurpose;
    public final EditText purposeInput;
    public final XEditTextIcon paymentPurposeAE;
    public final XEditTextIcon paymentPurposeCNY;
    public final LinearLayout purposeWarning;

    public FragmentInternationalTransferTransferInfoBinding(View root) {
        // 14 is the highest slot, 13 (purpose_warning), plus one; adding an id means giving it
        // slot 14 and raising this count to 15.
        this(root, g25.e(root, 14, viewsWithIds));
    }

    private FragmentInternationalTransferTransferInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the view class the layout declares for that id; a mismatch, such as
        // an XEditTextIcon at source_product, throws ClassCastException when the binding is built.
        this.sourceProduct = (XSelectTextIcon) bindings[1];
        this.content = (LinearLayout) bindings[2];
        this.actionBar = (XActionBar) bindings[3];
        this.submitButton = (AppCompatButton) bindings[4];
        this.amount = (XEditTextIcon) bindings[5];
        this.commissionType = (XEditTextIcon) bindings[6];
        this.commissionAccount = (XEditTextIcon) bindings[7];
        this.paymentPurpose = (XSelectTextIcon) bindings[8];
        this.specialPurpose = (XSelectTextIcon) bindings[9];
        // purposeInput is read as a plain EditText, unlike the XEditTextIcon fields around it, so
        // only EditText methods are available on it without a further cast.
        this.purposeInput = (EditText) bindings[10];
        this.paymentPurposeAE = (XEditTextIcon) bindings[11];
        this.paymentPurposeCNY = (XEditTextIcon) bindings[12];
        this.purposeWarning = (LinearLayout) bindings[13];
        // Runs only after every final field is assigned, so g(root) and f() are reached with all
        // views already stored.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentInternationalTransferTransferInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInternationalTransferTransferInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate forwards here with no parent and attachToParent false.
        return g25.c(inflater, R.layout.fragment_international_transfer_transfer_info, parent, attachToParent, null);
    }

    /**
     * Wraps an already inflated view instead of inflating; the view must be the root of
     * fragment_international_transfer_transfer_info, or the fields will not hold this layout's
     * views.
     */
    public static FragmentInternationalTransferTransferInfoBinding bind(View view) {
        return new FragmentInternationalTransferTransferInfoBinding(view);
    }
}
