/*
 * Data binding for layout fragment_service_upi_receiver_info: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Typed references to twelve views of the UPI receiver screen: three inputs, three error
 * containers, info and hint texts, the action bar and a plain AppCompatButton for submit.
 */
public class FragmentServiceUpiReceiverInfoBinding extends g25 {
    /**
     * Slot 1 goes to st_purpose, ahead of the action bar in slot 2. The private constructor reads
     * slot 1 into stPurpose and slot 2 into actionBar, so both places must change together.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.st_purpose, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.et_upi_identifier, 3);
        viewsWithIds.put(R.id.et_first_name, 4);
        viewsWithIds.put(R.id.et_last_name, 5);
        viewsWithIds.put(R.id.tv_first_name_info, 6);
        viewsWithIds.put(R.id.tv_last_name_info, 7);
        viewsWithIds.put(R.id.tv_upi_identifier_hint, 8);
        viewsWithIds.put(R.id.btn_submit, 9);
        viewsWithIds.put(R.id.upi_identifier_error, 10);
        viewsWithIds.put(R.id.first_name_error, 11);
        viewsWithIds.put(R.id.last_name_error, 12);
    }

    public final XEditTextIcon stPurpose;
    public final XActionBar actionBar;
    public final XEditTextIcon etUpiIdentifier;
    public final XEditTextIcon etFirstName;
    public final XEditTextIcon etLastName;
    public final TextView tvFirstNameInfo;
    public final TextView tvLastNameInfo;
    public final TextView tvUpiIdentifierHint;
    /**
     * Typed as AppCompatButton rather than XSubmitButton, so only AppCompatButton methods are
     * reachable through this field.
     */
    public final AppCompatButton btnSubmit;
    public final LinearLayout upiIdentifierError;
    public final LinearLayout firstNameError;
    public final LinearLayout lastNameError;

    /**
     * Uses 13 slots: twelve views in slots 1 to 12 plus the unused slot 0.
     */
    public FragmentServiceUpiReceiverInfoBinding(View root) {
        this(root, g25.e(root, 13, viewsWithIds));
    }

    /**
     * Every cast must match the view class under its id; a mismatch throws ClassCastException
     * before any later field is set. Once all fields are set, the root's tag is cleared and
     * g(root) and f() run.
     */
    private FragmentServiceUpiReceiverInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.stPurpose = (XEditTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.etUpiIdentifier = (XEditTextIcon) bindings[3];
        this.etFirstName = (XEditTextIcon) bindings[4];
        this.etLastName = (XEditTextIcon) bindings[5];
        this.tvFirstNameInfo = (TextView) bindings[6];
        this.tvLastNameInfo = (TextView) bindings[7];
        this.tvUpiIdentifierHint = (TextView) bindings[8];
        this.btnSubmit = (AppCompatButton) bindings[9];
        this.upiIdentifierError = (LinearLayout) bindings[10];
        this.firstNameError = (LinearLayout) bindings[11];
        this.lastNameError = (LinearLayout) bindings[12];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceUpiReceiverInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_service_upi_receiver_info via g25.c and returns it as this binding.
     */
    public static FragmentServiceUpiReceiverInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_upi_receiver_info, parent, attachToParent, null);
    }

    /**
     * Binds an already inflated root.
     */
    public static FragmentServiceUpiReceiverInfoBinding bind(View view) {
        return new FragmentServiceUpiReceiverInfoBinding(view);
    }
}
