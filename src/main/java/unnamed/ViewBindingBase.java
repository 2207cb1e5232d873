/*
 * Data binding for layout fragment_service_deposit_extend: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import com.suke.widget.SwitchButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binds the deposit-extension form: the constructors look each view up in the root by id and keep
 * it in a public final field. inflate creates the layout's views; bind wraps a root that already
 * exists.
 */
public class ViewBindingBase extends g25 {
    /** The form FilterLayoutBinding hands its views in; the views are found by id as above. */
    protected ViewBindingBase(View root, XActionBar view1, XEditTextIcon view2, XEditTextIcon view3, LinearLayout view4, XCheckBox view5, RelativeLayout view6, TextView view7, TextView view8, XSubmitButton view9, SwitchButton view10) {
        // Delegates to the one-argument constructor, so every field is filled from the root's own
        // view tree.
        this(root);
    }

    /**
     * Maps each view id to the slot it occupies in the array that g25.e returns. The private
     * constructor reads slots 1 to 10 by these same numbers, so changing a number here also means
     * changing the matching cast below; otherwise a field receives the wrong view. Slot 0 is never
     * read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.switch_button_2, 2);
        viewsWithIds.put(R.id.autoroll_period_input, 3);
        viewsWithIds.put(R.id.deposit_input, 4);
        viewsWithIds.put(R.id.agreement_view, 5);
        viewsWithIds.put(R.id.submit_button, 6);
        viewsWithIds.put(R.id.loading_layout, 7);
        viewsWithIds.put(R.id.maturity_date_text, 8);
        viewsWithIds.put(R.id.rate_text, 9);
        viewsWithIds.put(R.id.deposit_params_layout, 10);
    }

    public final XActionBar actionBar;
    public final SwitchButton autorollSwitch;
    public final XEditText autorollPeriodInput;
    public final XEditTextIcon depositInput;
    public final XCheckBox agreementView;
    public final TextView submitButton;
    public final LinearLayout loadingLayout;
    public final TextView maturityDateText;
    public final TextView rateText;
    public final RelativeLayout depositParamsLayout;

    public ViewBindingBase(View root) {
        // 11 is the size of the bindings array: one more than the highest slot used in
        // viewsWithIds (10), so that bindings[10] is in range. Adding an eleventh view would need
        // slot 11 and a size of 12.
        this(root, g25.e(root, 11, viewsWithIds));
    }

    private ViewBindingBase(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast takes the view stored in a numbered slot. If a view at one of these ids has a
        // different type in the layout, the cast throws ClassCastException while the binding is
        // being built.
        this.actionBar = (XActionBar) bindings[1];
        this.autorollSwitch = (SwitchButton) bindings[2];
        this.autorollPeriodInput = (XEditText) bindings[3];
        this.depositInput = (XEditTextIcon) bindings[4];
        this.agreementView = (XCheckBox) bindings[5];
        this.submitButton = (TextView) bindings[6];
        this.loadingLayout = (LinearLayout) bindings[7];
        this.maturityDateText = (TextView) bindings[8];
        this.rateText = (TextView) bindings[9];
        this.depositParamsLayout = (RelativeLayout) bindings[10];
        // The fields are all assigned before g(root) and f() run, so anything those calls reach
        // through this object already sees them set.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false.
     */
    public static ViewBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates layout fragment_service_deposit_extend through g25.c. The final null is passed
        // on as is.
        return g25.c(inflater, R.layout.fragment_service_deposit_extend, parent, attachToParent, null);
    }

    /**
     * For a view that is already inflated. The view must be the root of this layout, because the
     * constructor finds every field by id below it.
     */
    public static ViewBindingBase bind(View view) {
        return new ViewBindingBase(view);
    }
}
