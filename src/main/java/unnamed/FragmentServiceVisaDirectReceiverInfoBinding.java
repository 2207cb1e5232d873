/*
 * Binding of layout/fragment_service_visa_direct_receiver_info: the receiver's first and last name,
 * city, address and state.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed references to seven views of the Visa Direct receiver-info screen, each final and set
 * once.
 */
public class FragmentServiceVisaDirectReceiverInfoBinding extends g25 {
    /**
     * Slots 1 to 7 follow field order, from the action bar to the submit button; slot 0 stays
     * unread.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.first_name_input, 2);
        viewsWithIds.put(R.id.last_name_input, 3);
        viewsWithIds.put(R.id.city_input, 4);
        viewsWithIds.put(R.id.address_input, 5);
        viewsWithIds.put(R.id.state_select, 6);
        viewsWithIds.put(R.id.submit_button, 7);
    }

    public final XActionBar actionBar;
    public final XEditText firstNameInput;
    public final XEditText lastNameInput;
    public final XEditText cityInput;
    public final XEditText addressInput;
    public final XSelectTextIcon stateSelect;
    public final XSubmitButton submitButton;

    /**
     * Uses 8 slots: the highest slot (7) plus slot 0.
     */
    public FragmentServiceVisaDirectReceiverInfoBinding(View root) {
        this(root, g25.e(root, 8, viewsWithIds));
    }

    /**
     * Assigns all seven fields from their slots, then clears the root's tag and calls g(root) and
     * f(). A view of the wrong class under a mapped id throws ClassCastException before that
     * point.
     */
    private FragmentServiceVisaDirectReceiverInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.firstNameInput = (XEditText) bindings[2];
        this.lastNameInput = (XEditText) bindings[3];
        this.cityInput = (XEditText) bindings[4];
        this.addressInput = (XEditText) bindings[5];
        this.stateSelect = (XSelectTextIcon) bindings[6];
        this.submitButton = (XSubmitButton) bindings[7];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceVisaDirectReceiverInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_service_visa_direct_receiver_info through g25.c.
     */
    public static FragmentServiceVisaDirectReceiverInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_visa_direct_receiver_info, parent, attachToParent, null);
    }

    /**
     * Binds a root inflated elsewhere via the public constructor.
     */
    public static FragmentServiceVisaDirectReceiverInfoBinding bind(View view) {
        return new FragmentServiceVisaDirectReceiverInfoBinding(view);
    }
}
