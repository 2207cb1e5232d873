/*
 * Binding of layout/fragment_service_cardless_cashout: the views the screen reads, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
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
 * Nine views in slots 1 to 9. The class also serves as the base of
 * FragmentServiceCardlessCashoutBinding, which reuses this table, these fields and this
 * constructor unchanged.
 */
public class FragmentServiceCardLessCashOutBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // After action_bar in slot 1, the ids run in alphabetical order, from agreement_view to
        // submit_button.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.agreement_view, 2);
        viewsWithIds.put(R.id.amount_error, 3);
        viewsWithIds.put(R.id.amount_input, 4);
        viewsWithIds.put(R.id.commission_progress, 5);
        viewsWithIds.put(R.id.other_number_switch, 6);
        viewsWithIds.put(R.id.phone_input, 7);
        viewsWithIds.put(R.id.product_select, 8);
        viewsWithIds.put(R.id.submit_button, 9);
    }

    public final XActionBar actionBar;
    public final XCheckBox agreementView;
    public final TextView amountError;
    public final XEditTextIcon amountInput;
    public final LinearLayout commissionProgress;
    public final SwitchButton otherNumberSwitch;
    public final XEditTextSelectIcon phoneInput;
    public final XSelectTextIcon productSelect;
    public final XSubmitButton submitButton;

    public FragmentServiceCardLessCashOutBinding(View root) {
        // 10 is one more than the highest slot, 9, and covers the indices 0 to 9 read below.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private FragmentServiceCardLessCashOutBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.agreementView = (XCheckBox) bindings[2];
        this.amountError = (TextView) bindings[3];
        this.amountInput = (XEditTextIcon) bindings[4];
        this.commissionProgress = (LinearLayout) bindings[5];
        this.otherNumberSwitch = (SwitchButton) bindings[6];
        // phoneInput is an XEditTextSelectIcon, the same widget type as the phone field in
        // FragmentRegisterPhoneBinding; any other class fails the cast.
        this.phoneInput = (XEditTextSelectIcon) bindings[7];
        this.productSelect = (XSelectTextIcon) bindings[8];
        this.submitButton = (XSubmitButton) bindings[9];
        // Clears the root view's tag before g(root) and f() run.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Overload with no parent and attachToParent false; being static, it calls this class's own
     * three-argument inflate even when reached through a subclass name.
     */
    public static FragmentServiceCardLessCashOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCardLessCashOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id with the caller's parent and attach flag unchanged.
        return g25.c(inflater, R.layout.fragment_service_cardless_cashout, parent, attachToParent, null);
    }

    public static FragmentServiceCardLessCashOutBinding bind(View view) {
        // Wraps an existing view and always returns this base type, never the subclass.
        return new FragmentServiceCardLessCashOutBinding(view);
    }
}
