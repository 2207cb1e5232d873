/*
 * Data binding for layout fragment_master_contract: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentMasterContractBinding extends g25 {
    /**
     * Six ids in slots 1 to 6, each read into the field declared in the same position below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.remind_button, 1);
        viewsWithIds.put(R.id.email_edit, 2);
        viewsWithIds.put(R.id.country_edit, 3);
        viewsWithIds.put(R.id.consent_view, 4);
        viewsWithIds.put(R.id.next_button, 5);
        viewsWithIds.put(R.id.status_bar_padding, 6);
    }

    public final XSubmitButton remindButton;
    public final XEditText emailEdit;
    /**
     * countryEdit is an XEditTextSelectIcon, a different class from the XEditText at email_edit,
     * so code that uses one cannot count on the other's methods.
     */
    public final XEditTextSelectIcon countryEdit;
    public final XCheckBox consentView;
    public final AppCompatButton nextButton;
    /**
     * status_bar_padding is bound as a TextView, so the layout must declare it as a TextView or a
     * subclass for the cast to succeed.
     */
    public final TextView statusBarPadding;

    public FragmentMasterContractBinding(View root) {
        // 7 is the highest slot, 6, plus one.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private FragmentMasterContractBinding(View root, Object[] bindings) {
        super(0, root, null);
        // remindButton is an XSubmitButton while nextButton is an AppCompatButton; the layout must
        // keep these classes, or subclasses, at those ids for the casts to pass.
        this.remindButton = (XSubmitButton) bindings[1];
        this.emailEdit = (XEditText) bindings[2];
        this.countryEdit = (XEditTextSelectIcon) bindings[3];
        this.consentView = (XCheckBox) bindings[4];
        this.nextButton = (AppCompatButton) bindings[5];
        this.statusBarPadding = (TextView) bindings[6];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentMasterContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMasterContractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Reached from the one-argument inflate with a null parent and attachToParent false.
        return g25.c(inflater, R.layout.fragment_master_contract, parent, attachToParent, null);
    }

    /**
     * Wraps an already inflated root rather than inflating one.
     */
    public static FragmentMasterContractBinding bind(View view) {
        return new FragmentMasterContractBinding(view);
    }
}
