/*
 * Data binding for layout fragment_service_insurance_car_set: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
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
 * Holds typed references to thirteen views of the car-insurance setup layout. These are email,
 * phone, account, start-date and end-date inputs, two agreement check boxes, a submit button,
 * product, time-period and vehicle-use-type selectors, a toolbar, and an accountLayout text view.
 * The public constructor passes the root, the count 14 and viewsWithIds to g25.e. The private
 * constructor casts slots 1 to 13 into final fields and then calls g(root) and f().
 */
public class FragmentServiceInsuranceCarSetBinding extends g25 {
    /**
     * Thirteen ids take slots 1 to 13 with no gaps. The toolbar id at slot 10 is read into
     * toolbar, a field of type XActionBar.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.email_input, 1);
        viewsWithIds.put(R.id.phone_input, 2);
        viewsWithIds.put(R.id.casco_agreement_check_box, 3);
        viewsWithIds.put(R.id.agreement_check_box, 4);
        viewsWithIds.put(R.id.account_input, 5);
        viewsWithIds.put(R.id.submit_button, 6);
        viewsWithIds.put(R.id.start_date_input, 7);
        viewsWithIds.put(R.id.end_date_input, 8);
        viewsWithIds.put(R.id.product_select, 9);
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.time_period_select, 11);
        viewsWithIds.put(R.id.vehicle_use_type_select, 12);
        viewsWithIds.put(R.id.account_layout, 13);
    }

    public final XEditTextIcon emailInput;
    /**
     * The only XEditTextSelectIcon among these fields; the cast at slot 2 requires that class.
     */
    public final XEditTextSelectIcon phoneInput;
    /**
     * cascoAgreementCheckBox and agreementCheckBox are both XCheckBox, at slots 3 and 4, so a
     * mix-up between them passes the casts unnoticed.
     */
    public final XCheckBox cascoAgreementCheckBox;
    public final XCheckBox agreementCheckBox;
    public final XEditTextIcon accountInput;
    public final AppCompatButton submitButton;
    public final XEditTextIcon startDateInput;
    public final XEditTextIcon endDateInput;
    public final XSelectTextIcon productSelect;
    public final XActionBar toolbar;
    public final XEditTextIcon timePeriodSelect;
    public final XEditTextIcon vehicleUseTypeSelect;
    public final TextView accountLayout;

    public FragmentServiceInsuranceCarSetBinding(View root) {
        // 14 is the highest slot, 13, plus one.
        this(root, g25.e(root, 14, viewsWithIds));
    }

    private FragmentServiceInsuranceCarSetBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.emailInput = (XEditTextIcon) bindings[1];
        this.phoneInput = (XEditTextSelectIcon) bindings[2];
        this.cascoAgreementCheckBox = (XCheckBox) bindings[3];
        this.agreementCheckBox = (XCheckBox) bindings[4];
        this.accountInput = (XEditTextIcon) bindings[5];
        this.submitButton = (AppCompatButton) bindings[6];
        this.startDateInput = (XEditTextIcon) bindings[7];
        this.endDateInput = (XEditTextIcon) bindings[8];
        this.productSelect = (XSelectTextIcon) bindings[9];
        this.toolbar = (XActionBar) bindings[10];
        this.timePeriodSelect = (XEditTextIcon) bindings[11];
        this.vehicleUseTypeSelect = (XEditTextIcon) bindings[12];
        this.accountLayout = (TextView) bindings[13];
        // Runs after all thirteen casts, and before g(root) and f().
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceInsuranceCarSetBinding inflate(LayoutInflater inflater) {
        // For callers with no container: passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceInsuranceCarSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_insurance_car_set, parent, attachToParent, null);
    }

    public static FragmentServiceInsuranceCarSetBinding bind(View view) {
        // Wraps an existing view through the public constructor, which makes the same g25.e call
        // with count 14.
        return new FragmentServiceInsuranceCarSetBinding(view);
    }
}
