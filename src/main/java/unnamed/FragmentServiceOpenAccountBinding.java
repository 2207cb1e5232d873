/*
 * Data binding for layout fragment_service_open_account: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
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
 * Holds typed references to the twelve views of the open account layout: five check boxes, three
 * selectors, a name input, an action bar, a submit button and a commission loader. viewsWithIds
 * maps each view id to a slot from 1 to 12. The public constructor passes that table and an array
 * size of 13 to g25.e, and the private constructor casts each numbered entry into its field.
 * FragmentServiceOpenAccountBindingImpl extends this class and reuses the same constructor.
 */
public class FragmentServiceOpenAccountBinding extends g25 {
    /**
     * Each slot number here must equal the index read in the private constructor; the five check
     * boxes take slots 1 to 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.broker_terms_check_box, 1);
        viewsWithIds.put(R.id.broker_rules_check_box, 2);
        viewsWithIds.put(R.id.terms_check_box, 3);
        viewsWithIds.put(R.id.rules_check_box, 4);
        viewsWithIds.put(R.id.additional_check_box, 5);
        viewsWithIds.put(R.id.product_selector, 6);
        viewsWithIds.put(R.id.submit_button, 7);
        viewsWithIds.put(R.id.name_input, 8);
        viewsWithIds.put(R.id.action_bar, 9);
        viewsWithIds.put(R.id.account_type_selector, 10);
        viewsWithIds.put(R.id.currency_selector, 11);
        viewsWithIds.put(R.id.commission_loader, 12);
    }

    public final XCheckBox brokerTermsCheckBox;
    public final XCheckBox brokerRulesCheckBox;
    public final XCheckBox termsCheckBox;
    public final XCheckBox rulesCheckBox;
    public final XCheckBox additionalCheckBox;
    public final XSelectTextIcon productSelector;
    public final AppCompatButton submitButton;
    public final XEditText nameInput;
    public final XActionBar actionBar;
    public final XEditTextIcon accountTypeSelector;
    public final XSelectTextIcon currencySelector;
    public final LinearLayout commissionLoader;

    public FragmentServiceOpenAccountBinding(View root) {
        // Size 13 is the highest slot, 12, plus one; index 0 is not read.
        this(root, g25.e(root, 13, viewsWithIds));
    }

    private FragmentServiceOpenAccountBinding(View root, Object[] bindings) {
        super(0, root, null);
        // All five check boxes share the XCheckBox type, so a wrong index among slots 1 to 5 would
        // compile and run but bind the wrong box.
        this.brokerTermsCheckBox = (XCheckBox) bindings[1];
        this.brokerRulesCheckBox = (XCheckBox) bindings[2];
        this.termsCheckBox = (XCheckBox) bindings[3];
        this.rulesCheckBox = (XCheckBox) bindings[4];
        this.additionalCheckBox = (XCheckBox) bindings[5];
        this.productSelector = (XSelectTextIcon) bindings[6];
        this.submitButton = (AppCompatButton) bindings[7];
        this.nameInput = (XEditText) bindings[8];
        this.actionBar = (XActionBar) bindings[9];
        // The account type selector is cast to XEditTextIcon while the currency selector is cast
        // to XSelectTextIcon, so each must match its view class in the layout.
        this.accountTypeSelector = (XEditTextIcon) bindings[10];
        this.currencySelector = (XSelectTextIcon) bindings[11];
        this.commissionLoader = (LinearLayout) bindings[12];
        // Clears the root view's tag after all fields are assigned and before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceOpenAccountBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the result is unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceOpenAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_open_account, parent, attachToParent, null);
    }

    public static FragmentServiceOpenAccountBinding bind(View view) {
        // Builds the base class even when called through the Impl subclass, since a static method
        // is inherited but not overridden.
        return new FragmentServiceOpenAccountBinding(view);
    }
}
