/*
 * Data binding for layout fragment_service_parking_pay: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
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
import android.widget.TextView;

/**
 * Exposes the eleven views of the parking payment form as public final fields, including the plate
 * error row, favorites and the commission row.
 */
public class FragmentServiceParkingPayBinding extends g25 {
    /**
     * These ids do not follow the order of the fields' roles; for example, plate_number_input gets
     * slot 1 while action_bar gets slot 8. Each cast in the private constructor must use the slot
     * given here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.plate_number_input, 1);
        viewsWithIds.put(R.id.plate_error_layout, 2);
        viewsWithIds.put(R.id.amount_input, 3);
        viewsWithIds.put(R.id.plate_error_text, 4);
        viewsWithIds.put(R.id.submit_button, 5);
        viewsWithIds.put(R.id.product_select, 6);
        viewsWithIds.put(R.id.favorites, 7);
        viewsWithIds.put(R.id.action_bar, 8);
        viewsWithIds.put(R.id.zone_select, 9);
        viewsWithIds.put(R.id.commission_layout, 10);
        viewsWithIds.put(R.id.commission_text, 11);
    }

    public final XEditText plateNumberInput;
    public final LinearLayout plateErrorLayout;
    public final XEditTextIcon amountInput;
    public final TextView plateErrorText;
    public final XSubmitButton submitButton;
    public final XSelectTextIcon productSelect;
    public final XFavorites favorites;
    public final XActionBar actionBar;
    public final XEditTextIcon zoneSelect;
    public final LinearLayout commissionLayout;
    public final TextView commissionText;

    public FragmentServiceParkingPayBinding(View root) {
        // The count 12 is one more than the highest slot, 11, which commission_text takes. The
        // array is built within this(...) because the final fields can only be assigned in a
        // constructor.
        this(root, g25.e(root, 12, viewsWithIds));
    }

    private FragmentServiceParkingPayBinding(View root, Object[] bindings) {
        super(0, root, null);
        // A cast throws ClassCastException when the view in its slot has another type; for
        // example, slot 9 must hold an XEditTextIcon. A null slot simply leaves its field null.
        this.plateNumberInput = (XEditText) bindings[1];
        this.plateErrorLayout = (LinearLayout) bindings[2];
        this.amountInput = (XEditTextIcon) bindings[3];
        this.plateErrorText = (TextView) bindings[4];
        this.submitButton = (XSubmitButton) bindings[5];
        this.productSelect = (XSelectTextIcon) bindings[6];
        this.favorites = (XFavorites) bindings[7];
        this.actionBar = (XActionBar) bindings[8];
        this.zoneSelect = (XEditTextIcon) bindings[9];
        this.commissionLayout = (LinearLayout) bindings[10];
        this.commissionText = (TextView) bindings[11];
        // Sets the root tag to null before g and f run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceParkingPayBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceParkingPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forwards the layout id, parent and attach flag to g25.c, with null as the final
        // argument.
        return g25.c(inflater, R.layout.fragment_service_parking_pay, parent, attachToParent, null);
    }

    public static FragmentServiceParkingPayBinding bind(View view) {
        return new FragmentServiceParkingPayBinding(view);
    }
}
