/*
 * Binding of layout/fragment_service_budget: the views the screen reads, found by id.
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
import android.widget.TextView;

import com.suke.widget.SwitchButton;

/**
 * Nineteen views in slots 1 to 19, held as final fields. The fields and the casts follow the slot
 * order, so adding a view means a matching table entry, field and cast, and a bump to the array
 * size passed in the one-argument constructor.
 */
public class FragmentServiceBudgetBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // action_bar is slot 1 and button_submit slot 19. The seventeen ids between them run in
        // alphabetical order, from commission_loader to third_person_type_select.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.commission_loader, 2);
        viewsWithIds.put(R.id.edit_amount, 3);
        viewsWithIds.put(R.id.edit_person_number, 4);
        viewsWithIds.put(R.id.edit_purpose, 5);
        viewsWithIds.put(R.id.edit_receiver_account, 6);
        viewsWithIds.put(R.id.edit_third_person_name, 7);
        viewsWithIds.put(R.id.edit_third_person_number, 8);
        viewsWithIds.put(R.id.edit_third_person_phone, 9);
        viewsWithIds.put(R.id.favorites, 10);
        viewsWithIds.put(R.id.purpose_warning, 11);
        viewsWithIds.put(R.id.source_product_select, 12);
        viewsWithIds.put(R.id.switch_third_person, 13);
        viewsWithIds.put(R.id.tax_account_layout, 14);
        viewsWithIds.put(R.id.tax_code_select, 15);
        viewsWithIds.put(R.id.third_person_layout, 16);
        viewsWithIds.put(R.id.third_person_name_warning, 17);
        viewsWithIds.put(R.id.third_person_type_select, 18);
        viewsWithIds.put(R.id.button_submit, 19);
    }

    public final XActionBar actionBar;
    public final LinearLayout commissionLoader;
    public final XEditTextIcon editAmount;
    public final XEditText editPersonNumber;
    public final XEditText editPurpose;
    public final XEditText editReceiverAccount;
    public final XEditText editThirdPersonName;
    public final XEditText editThirdPersonNumber;
    public final XEditText editThirdPersonPhone;
    public final XFavorites favorites;
    public final TextView purposeWarning;
    public final XSelectTextIcon sourceProductSelect;
    public final SwitchButton switchThirdPerson;
    public final LinearLayout taxAccountLayout;
    public final XSelectTextIcon taxCodeSelect;
    public final LinearLayout thirdPersonLayout;
    public final TextView thirdPersonNameWarning;
    public final XSelectTextIcon thirdPersonTypeSelect;
    public final XSubmitButton buttonSubmit;

    public FragmentServiceBudgetBinding(View root) {
        // 20 is one more than the highest slot, 19, and covers the indices 0 to 19 read below.
        this(root, g25.e(root, 20, viewsWithIds));
    }

    private FragmentServiceBudgetBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.commissionLoader = (LinearLayout) bindings[2];
        // editAmount is the only field here typed XEditTextIcon; the other edit fields in slots 4
        // to 9 are plain XEditText, and a swap of widget class in the layout throws
        // ClassCastException.
        this.editAmount = (XEditTextIcon) bindings[3];
        this.editPersonNumber = (XEditText) bindings[4];
        this.editPurpose = (XEditText) bindings[5];
        this.editReceiverAccount = (XEditText) bindings[6];
        this.editThirdPersonName = (XEditText) bindings[7];
        this.editThirdPersonNumber = (XEditText) bindings[8];
        this.editThirdPersonPhone = (XEditText) bindings[9];
        this.favorites = (XFavorites) bindings[10];
        // The two warnings, in slots 11 and 17, are plain TextViews.
        this.purposeWarning = (TextView) bindings[11];
        this.sourceProductSelect = (XSelectTextIcon) bindings[12];
        // The third-person switch in slot 13 must be a com.suke.widget SwitchButton.
        this.switchThirdPerson = (SwitchButton) bindings[13];
        this.taxAccountLayout = (LinearLayout) bindings[14];
        this.taxCodeSelect = (XSelectTextIcon) bindings[15];
        this.thirdPersonLayout = (LinearLayout) bindings[16];
        this.thirdPersonNameWarning = (TextView) bindings[17];
        this.thirdPersonTypeSelect = (XSelectTextIcon) bindings[18];
        this.buttonSubmit = (XSubmitButton) bindings[19];
        // Clears the root view's tag before g(root) and f() run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceBudgetBinding inflate(LayoutInflater inflater) {
        // Overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceBudgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id with the caller's parent and attach flag unchanged.
        return g25.c(inflater, R.layout.fragment_service_budget, parent, attachToParent, null);
    }

    public static FragmentServiceBudgetBinding bind(View view) {
        // Wraps an existing view without inflating it.
        return new FragmentServiceBudgetBinding(view);
    }
}
