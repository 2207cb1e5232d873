/*
 * Data binding for layout fragment_service_deposit_create: the views that its callers read, found by id.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds twenty views of the deposit create layout as final fields, each assigned once from the
 * array that g25.e returns for the root view.
 */
public class FragmentServiceDepositCreateBinding extends g25 {
    /**
     * Maps each id to a slot from 1 to 20. The amd, usd, eur and rur buttons take slots 2 to 5 and
     * share the AppCompatButton type, so their map entries alone decide which field each one lands
     * in.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.amd_button, 2);
        viewsWithIds.put(R.id.usd_button, 3);
        viewsWithIds.put(R.id.eur_button, 4);
        viewsWithIds.put(R.id.rur_button, 5);
        viewsWithIds.put(R.id.checked_switch, 6);
        viewsWithIds.put(R.id.deposit_type_select, 7);
        viewsWithIds.put(R.id.product_select, 8);
        viewsWithIds.put(R.id.day_input, 9);
        viewsWithIds.put(R.id.amount_input, 10);
        viewsWithIds.put(R.id.terms_option, 11);
        viewsWithIds.put(R.id.notice_option, 12);
        viewsWithIds.put(R.id.submit_button, 13);
        viewsWithIds.put(R.id.name_input, 14);
        viewsWithIds.put(R.id.loading_view, 15);
        viewsWithIds.put(R.id.day_warning_layout, 16);
        viewsWithIds.put(R.id.result_layout, 17);
        viewsWithIds.put(R.id.income_text, 18);
        viewsWithIds.put(R.id.rate_text, 19);
        viewsWithIds.put(R.id.matdate_text, 20);
    }

    public final XActionBar actionBar;
    public final AppCompatButton amdButton;
    public final AppCompatButton usdButton;
    public final AppCompatButton eurButton;
    public final AppCompatButton rurButton;
    public final com.suke.widget.SwitchButton checkedSwitch;
    public final XEditTextIcon depositTypeSelect;
    public final XSelectTextIcon productSelect;
    public final XEditTextIcon dayInput;
    public final XEditTextIcon amountInput;
    public final XCheckBox termsOption;
    public final XCheckBox noticeOption;
    public final AppCompatButton submitButton;
    public final XEditText nameInput;
    public final LinearLayout loadingView;
    public final LinearLayout dayWarningLayout;
    public final LinearLayout resultLayout;
    public final TextView incomeText;
    public final TextView rateText;
    public final TextView matdateText;

    public FragmentServiceDepositCreateBinding(View root) {
        // The size 21 is one more than the highest slot, 20, so bindings[20] for matdate_text
        // stays in range.
        this(root, g25.e(root, 21, viewsWithIds));
    }

    private FragmentServiceDepositCreateBinding(View root, Object[] bindings) {
        // Fields can be set only after the super call, which Java requires to run first.
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.amdButton = (AppCompatButton) bindings[2];
        this.usdButton = (AppCompatButton) bindings[3];
        this.eurButton = (AppCompatButton) bindings[4];
        this.rurButton = (AppCompatButton) bindings[5];
        // checked_switch is cast to the fully qualified com.suke.widget.SwitchButton, which throws
        // ClassCastException if the view at slot 6 is another type.
        this.checkedSwitch = (com.suke.widget.SwitchButton) bindings[6];
        this.depositTypeSelect = (XEditTextIcon) bindings[7];
        this.productSelect = (XSelectTextIcon) bindings[8];
        this.dayInput = (XEditTextIcon) bindings[9];
        this.amountInput = (XEditTextIcon) bindings[10];
        // terms_option and notice_option at slots 11 and 12 are both XCheckBox, and only their
        // slots tell them apart.
        this.termsOption = (XCheckBox) bindings[11];
        this.noticeOption = (XCheckBox) bindings[12];
        this.submitButton = (AppCompatButton) bindings[13];
        this.nameInput = (XEditText) bindings[14];
        // The three LinearLayout fields at slots 15 to 17 differ only by slot, so their order in
        // the map must match these reads.
        this.loadingView = (LinearLayout) bindings[15];
        this.dayWarningLayout = (LinearLayout) bindings[16];
        this.resultLayout = (LinearLayout) bindings[17];
        this.incomeText = (TextView) bindings[18];
        this.rateText = (TextView) bindings[19];
        this.matdateText = (TextView) bindings[20];
        // Clears the root view's tag after all twenty fields are set, before g(root) and f().
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceDepositCreateBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so this form never attaches the root.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceDepositCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands the deposit create layout id to g25.c, and nothing else differs from the other
        // bindings' inflate methods.
        return g25.c(inflater, R.layout.fragment_service_deposit_create, parent, attachToParent, null);
    }

    public static FragmentServiceDepositCreateBinding bind(View view) {
        // Binds an existing view directly, and inflates nothing itself.
        return new FragmentServiceDepositCreateBinding(view);
    }
}
