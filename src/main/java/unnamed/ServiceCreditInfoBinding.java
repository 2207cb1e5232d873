/*
 * Data binding for layout service_credit_info: the views that its callers read, found by id.
 */
package unnamed;

import com.litao.slider.NiftySlider;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds fifteen views of service_credit_info, among them a NiftySlider and a SwitchButton from
 * their libraries, each set once from the bindings slot that viewsWithIds assigns.
 */
public class ServiceCreditInfoBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 15 follow the casts in the private constructor and slot 0 is left unused, so
        // a new view takes slot 16 and the count in the public constructor grows by one.
        viewsWithIds.put(R.id.mat_date_field, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.slider, 3);
        viewsWithIds.put(R.id.deposit_field, 4);
        viewsWithIds.put(R.id.link_text, 5);
        viewsWithIds.put(R.id.discount_switch, 6);
        viewsWithIds.put(R.id.agreement_switch, 7);
        viewsWithIds.put(R.id.confirm_switch, 8);
        viewsWithIds.put(R.id.next_button, 9);
        viewsWithIds.put(R.id.slider_container, 10);
        viewsWithIds.put(R.id.min_text, 11);
        viewsWithIds.put(R.id.max_text, 12);
        viewsWithIds.put(R.id.amount_field, 13);
        viewsWithIds.put(R.id.loan_additionals_container, 14);
        viewsWithIds.put(R.id.details_container, 15);
    }

    public final XEditTextIcon matDateField;
    public final XActionBar actionBar;
    public final NiftySlider slider;
    public final XEditTextIcon depositField;
    public final TextView linkText;
    /**
     * Written with its fully qualified name rather than an import; discount_switch in the layout
     * has to be this SwitchButton class or the cast in the constructor fails.
     */
    public final com.suke.widget.SwitchButton discountSwitch;
    /**
     * agreement_switch and confirm_switch are cast to XCheckBox, not to the SwitchButton type that
     * discountSwitch uses.
     */
    public final XCheckBox agreementSwitch;
    public final XCheckBox confirmSwitch;
    public final AppCompatButton nextButton;
    public final LinearLayout sliderContainer;
    public final TextView minText;
    public final TextView maxText;
    public final XEditTextIcon amountField;
    public final LinearLayout loanAdditionalsContainer;
    public final LinearLayout detailsContainer;

    public ServiceCreditInfoBinding(View root) {
        // 16 is the highest slot (15) plus one, so bindings[15], read into detailsContainer, is
        // the last valid index.
        this(root, g25.e(root, 16, viewsWithIds));
    }

    private ServiceCreditInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.matDateField = (XEditTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.slider = (NiftySlider) bindings[3];
        this.depositField = (XEditTextIcon) bindings[4];
        this.linkText = (TextView) bindings[5];
        this.discountSwitch = (com.suke.widget.SwitchButton) bindings[6];
        this.agreementSwitch = (XCheckBox) bindings[7];
        this.confirmSwitch = (XCheckBox) bindings[8];
        this.nextButton = (AppCompatButton) bindings[9];
        this.sliderContainer = (LinearLayout) bindings[10];
        this.minText = (TextView) bindings[11];
        this.maxText = (TextView) bindings[12];
        this.amountField = (XEditTextIcon) bindings[13];
        this.loanAdditionalsContainer = (LinearLayout) bindings[14];
        this.detailsContainer = (LinearLayout) bindings[15];
        root.setTag(null);
        g(root);
        f();
    }

    public static ServiceCreditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceCreditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still lets parent supply the root's layout
        // params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.service_credit_info, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceCreditInfoBinding(root);
    }

    public static ServiceCreditInfoBinding bind(View view) {
        return new ServiceCreditInfoBinding(view);
    }
}
