/*
 * Data binding for layout fragment_service_communal_payment: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds eleven views of the communal payment layout as final fields, each assigned once from the
 * array that g25.e builds over the root view.
 */
public class FragmentServiceCommunalPaymentBinding extends g25 {
    /**
     * Pairs each R.id with the index its view takes in the bindings array, from product_select at
     * 1 to progress_layout at 11, and the constructor reads exactly these indices. A new view
     * therefore needs both an entry here and a matching read below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_select, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.submit_button, 3);
        viewsWithIds.put(R.id.icon_background, 4);
        viewsWithIds.put(R.id.amount_input, 5);
        viewsWithIds.put(R.id.service_amount_input, 6);
        viewsWithIds.put(R.id.service_icon, 7);
        viewsWithIds.put(R.id.service_name_text, 8);
        viewsWithIds.put(R.id.sub_service_name_text, 9);
        viewsWithIds.put(R.id.details_layout, 10);
        viewsWithIds.put(R.id.progress_layout, 11);
    }

    public final XSelectTextIcon productSelect;
    public final XActionBar actionBar;
    public final XSubmitButton submitButton;
    public final ImageView iconBackground;
    public final XEditTextIcon amountInput;
    public final XEditTextIcon serviceAmountInput;
    public final ImageView serviceIcon;
    public final TextView serviceNameText;
    public final TextView subServiceNameText;
    public final LinearLayout detailsLayout;
    public final XProgressBar progressLayout;

    public FragmentServiceCommunalPaymentBinding(View root) {
        // The size 12 is the highest slot, 11, plus one, so a twelfth mapped view would need 13
        // here or bindings[12] would be out of range.
        this(root, g25.e(root, 12, viewsWithIds));
    }

    private FragmentServiceCommunalPaymentBinding(View root, Object[] bindings) {
        // Java requires the super call to come first, so the fields can only be set after it, from
        // the array the public constructor has already built.
        super(0, root, null);
        // Each cast throws ClassCastException if the view found at that slot has another type, and
        // a null slot leaves the field null.
        this.productSelect = (XSelectTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.submitButton = (XSubmitButton) bindings[3];
        this.iconBackground = (ImageView) bindings[4];
        this.amountInput = (XEditTextIcon) bindings[5];
        this.serviceAmountInput = (XEditTextIcon) bindings[6];
        this.serviceIcon = (ImageView) bindings[7];
        this.serviceNameText = (TextView) bindings[8];
        this.subServiceNameText = (TextView) bindings[9];
        this.detailsLayout = (LinearLayout) bindings[10];
        this.progressLayout = (XProgressBar) bindings[11];
        // Clears the root view's tag once every field is set, before g(root) and f() are called.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCommunalPaymentBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so this form never attaches the
        // inflated root to anything.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCommunalPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this class's layout id to g25.c, and that id is the only thing that differs
        // between the inflate methods of these bindings.
        return g25.c(inflater, R.layout.fragment_service_communal_payment, parent, attachToParent, null);
    }

    public static FragmentServiceCommunalPaymentBinding bind(View view) {
        // Builds the binding over a view that is already inflated, and inflates nothing itself.
        return new FragmentServiceCommunalPaymentBinding(view);
    }
}
