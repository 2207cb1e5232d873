/*
 * Data binding for layout fragment_service_insurance_car_submit: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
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
 * Holds typed references to fifteen views of the car-insurance submit layout. These are the action
 * bar, a submit button, product and company selects, an amount input, detailsLayout and
 * ownerLayout, and eight text views for policy amount, car model, owner name, use type, car
 * document, agreement, bonus-malus and amountLayout. The public constructor passes the root, the
 * count 16 and viewsWithIds to g25.e. The private constructor casts slots 1 to 15, clears the
 * root's tag, and then calls g(root) and f().
 */
public class FragmentServiceInsuranceCarSubmitBinding extends g25 {
    /**
     * Slots run 1 to 15 without gaps. amount_layout at 15 is the highest slot of any binding in
     * this document.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.submit_button, 2);
        viewsWithIds.put(R.id.product_select, 3);
        viewsWithIds.put(R.id.company_select, 4);
        viewsWithIds.put(R.id.pol_amount_text, 5);
        viewsWithIds.put(R.id.details_layout, 6);
        viewsWithIds.put(R.id.amount_input, 7);
        viewsWithIds.put(R.id.car_model_text, 8);
        viewsWithIds.put(R.id.owner_name_text, 9);
        viewsWithIds.put(R.id.owner_layout, 10);
        viewsWithIds.put(R.id.use_type_text, 11);
        viewsWithIds.put(R.id.car_document_text, 12);
        viewsWithIds.put(R.id.agreement_text, 13);
        viewsWithIds.put(R.id.bonus_malus_text, 14);
        viewsWithIds.put(R.id.amount_layout, 15);
    }

    public final XActionBar actionBar;
    /**
     * Declared as XSubmitButton here, while the car-set and travel-set bindings type submitButton
     * as AppCompatButton, so code shared across them cannot rely on one field type.
     */
    public final XSubmitButton submitButton;
    public final XSelectTextIcon productSelect;
    public final XEditTextIcon companySelect;
    public final TextView polAmountText;
    public final LinearLayout detailsLayout;
    public final XEditTextIcon amountInput;
    public final TextView carModelText;
    public final TextView ownerNameText;
    public final LinearLayout ownerLayout;
    public final TextView useTypeText;
    public final TextView carDocumentText;
    public final TextView agreementText;
    public final TextView bonusMalusText;
    public final TextView amountLayout;

    public FragmentServiceInsuranceCarSubmitBinding(View root) {
        // 16 is the highest slot, 15, plus one.
        this(root, g25.e(root, 16, viewsWithIds));
    }

    /**
     * Assigns the fifteen fields in slot order. A view of another class at any slot throws
     * ClassCastException, and the steps after the casts do not run.
     */
    private FragmentServiceInsuranceCarSubmitBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.submitButton = (XSubmitButton) bindings[2];
        this.productSelect = (XSelectTextIcon) bindings[3];
        this.companySelect = (XEditTextIcon) bindings[4];
        this.polAmountText = (TextView) bindings[5];
        this.detailsLayout = (LinearLayout) bindings[6];
        this.amountInput = (XEditTextIcon) bindings[7];
        this.carModelText = (TextView) bindings[8];
        this.ownerNameText = (TextView) bindings[9];
        this.ownerLayout = (LinearLayout) bindings[10];
        this.useTypeText = (TextView) bindings[11];
        this.carDocumentText = (TextView) bindings[12];
        this.agreementText = (TextView) bindings[13];
        this.bonusMalusText = (TextView) bindings[14];
        this.amountLayout = (TextView) bindings[15];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceInsuranceCarSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceInsuranceCarSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_insurance_car_submit, parent, attachToParent, null);
    }

    public static FragmentServiceInsuranceCarSubmitBinding bind(View view) {
        // Builds the binding over an existing view through the public constructor, so it makes the
        // same g25.e call and casts.
        return new FragmentServiceInsuranceCarSubmitBinding(view);
    }
}
