/*
 * Data binding for layout fragment_service_insurance_travel_submit: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds typed references to the eleven views of the insurance travel submit layout, each taken
 * from a fixed numbered slot. The static viewsWithIds table pairs every view id with a slot from 1
 * to 11. The public constructor passes that table and an array size of 12 to g25.e, and the
 * private constructor casts each numbered entry of the returned array into its field. The inflate
 * overloads hand the layout resource to g25.c, while bind goes straight through the public
 * constructor.
 */
public class FragmentServiceInsuranceTravelSubmitBinding extends g25 {
    /**
     * Each slot number here must equal the index the private constructor reads for that view;
     * changing it in only one place makes the constructor cast the wrong entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_select, 1);
        viewsWithIds.put(R.id.phone_input, 2);
        viewsWithIds.put(R.id.action_bar, 3);
        viewsWithIds.put(R.id.amount_input, 4);
        viewsWithIds.put(R.id.terms_check, 5);
        viewsWithIds.put(R.id.policy_check, 6);
        viewsWithIds.put(R.id.email_input, 7);
        viewsWithIds.put(R.id.travelers_text, 8);
        viewsWithIds.put(R.id.country_text, 9);
        viewsWithIds.put(R.id.date_text, 10);
        viewsWithIds.put(R.id.submit_button, 11);
    }

    public final XSelectTextIcon productSelect;
    public final XEditTextSelectIcon phoneInput;
    public final XActionBar actionBar;
    public final XEditTextIcon amountInput;
    public final XCheckBox termsCheck;
    public final XCheckBox policyCheck;
    public final XEditText emailInput;
    public final TextView travelersText;
    public final TextView countryText;
    public final TextView dateText;
    public final AppCompatButton submitButton;

    public FragmentServiceInsuranceTravelSubmitBinding(View root) {
        // The size 12 is one more than the highest slot, 11, so index 11 is in range; index 0 is
        // never read by this class.
        this(root, g25.e(root, 12, viewsWithIds));
    }

    private FragmentServiceInsuranceTravelSubmitBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the view class the layout uses under that id, otherwise
        // construction fails with a ClassCastException.
        this.productSelect = (XSelectTextIcon) bindings[1];
        this.phoneInput = (XEditTextSelectIcon) bindings[2];
        this.actionBar = (XActionBar) bindings[3];
        this.amountInput = (XEditTextIcon) bindings[4];
        this.termsCheck = (XCheckBox) bindings[5];
        this.policyCheck = (XCheckBox) bindings[6];
        this.emailInput = (XEditText) bindings[7];
        this.travelersText = (TextView) bindings[8];
        this.countryText = (TextView) bindings[9];
        this.dateText = (TextView) bindings[10];
        this.submitButton = (AppCompatButton) bindings[11];
        // Clears any tag on the root view, after all fields are assigned and before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceInsuranceTravelSubmitBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the inflated view is not attached to any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceInsuranceTravelSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource passed here must be the one whose ids fill viewsWithIds, since the
        // fields are read by those ids.
        return g25.c(inflater, R.layout.fragment_service_insurance_travel_submit, parent, attachToParent, null);
    }

    public static FragmentServiceInsuranceTravelSubmitBinding bind(View view) {
        // Wraps a view that is already inflated by running the same slot lookup and casts as the
        // public constructor, so the view must come from this layout.
        return new FragmentServiceInsuranceTravelSubmitBinding(view);
    }
}
