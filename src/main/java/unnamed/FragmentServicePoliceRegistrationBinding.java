/*
 * Data binding for layout fragment_service_police_registration: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XFavorites;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Exposes thirteen views as public final fields: a search part, made of a layout, three inputs and
 * a search button, then a violation selector, a details layout and a payment part with a product
 * selector, amount input and submit button.
 */
public class FragmentServicePoliceRegistrationBinding extends g25 {
    /**
     * Assigns slots 1 to 13 in the listed order. The two XSubmitButton views keep separate slots,
     * 7 for search_button and 13 for submit_button, so swapping indices would swap which button
     * each field refers to.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.favorites, 2);
        viewsWithIds.put(R.id.search_layout, 3);
        viewsWithIds.put(R.id.violation_id_input, 4);
        viewsWithIds.put(R.id.abonent_code_input, 5);
        viewsWithIds.put(R.id.vehicle_number_input, 6);
        viewsWithIds.put(R.id.search_button, 7);
        viewsWithIds.put(R.id.violation_select, 8);
        viewsWithIds.put(R.id.details_layout, 9);
        viewsWithIds.put(R.id.payment_layout, 10);
        viewsWithIds.put(R.id.product_select, 11);
        viewsWithIds.put(R.id.amount_input, 12);
        viewsWithIds.put(R.id.submit_button, 13);
    }

    public final XActionBar actionBar;
    public final XFavorites favorites;
    public final LinearLayout searchLayout;
    public final XEditText violationIdInput;
    public final XEditText abonentCodeInput;
    public final XEditText vehicleNumberInput;
    public final XSubmitButton searchButton;
    public final XSelectTextIcon violationSelect;
    public final LinearLayout detailsLayout;
    public final LinearLayout paymentLayout;
    public final XSelectTextIcon productSelect;
    public final XEditTextIcon amountInput;
    public final XSubmitButton submitButton;

    public FragmentServicePoliceRegistrationBinding(View root) {
        // The count 14 is one more than the top slot, 13. The array is created inside this(...) so
        // that the final fields can be set in the private constructor.
        this(root, g25.e(root, 14, viewsWithIds));
    }

    private FragmentServicePoliceRegistrationBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast reads the slot given to its id; for example, violation_select is in slot 8 and
        // cast to XSelectTextIcon. A mismatched view type throws ClassCastException, and a null
        // slot leaves the field null.
        this.actionBar = (XActionBar) bindings[1];
        this.favorites = (XFavorites) bindings[2];
        this.searchLayout = (LinearLayout) bindings[3];
        this.violationIdInput = (XEditText) bindings[4];
        this.abonentCodeInput = (XEditText) bindings[5];
        this.vehicleNumberInput = (XEditText) bindings[6];
        this.searchButton = (XSubmitButton) bindings[7];
        this.violationSelect = (XSelectTextIcon) bindings[8];
        this.detailsLayout = (LinearLayout) bindings[9];
        this.paymentLayout = (LinearLayout) bindings[10];
        this.productSelect = (XSelectTextIcon) bindings[11];
        this.amountInput = (XEditTextIcon) bindings[12];
        this.submitButton = (XSubmitButton) bindings[13];
        // Sets the root view's tag to null before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicePoliceRegistrationBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentServicePoliceRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to g25.c with this layout id, the caller's parent and flag, and null.
        return g25.c(inflater, R.layout.fragment_service_police_registration, parent, attachToParent, null);
    }

    public static FragmentServicePoliceRegistrationBinding bind(View view) {
        return new FragmentServicePoliceRegistrationBinding(view);
    }
}
