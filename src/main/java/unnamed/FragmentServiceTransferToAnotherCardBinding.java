/*
 * Binding of layout/fragment_service_transfer_to_another_card: the views the screen reads, found by
 * id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Typed references to the ten views of the another-card transfer screen that the code reads, each
 * final and set once in the private constructor.
 */
public class FragmentServiceTransferToAnotherCardBinding extends g25 {
    /**
     * Slot numbers 1 to 10 follow the same order as the field declarations; slot 0 is not read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.et_amount, 2);
        viewsWithIds.put(R.id.et_card_number, 3);
        viewsWithIds.put(R.id.et_description, 4);
        viewsWithIds.put(R.id.et_name, 5);
        viewsWithIds.put(R.id.favorites, 6);
        viewsWithIds.put(R.id.product_select, 7);
        viewsWithIds.put(R.id.rl_commission_loading, 8);
        viewsWithIds.put(R.id.tv_card_info, 9);
        viewsWithIds.put(R.id.btn_submit, 10);
    }

    public final XActionBar actionBar;
    public final XEditTextIcon etAmount;
    public final XEditText etCardNumber;
    public final XEditText etDescription;
    public final XEditText etName;
    public final XFavorites favorites;
    public final XSelectTextIcon productSelect;
    /**
     * This view is cast to RelativeLayout, so the view under rl_commission_loading must be a
     * RelativeLayout or a subclass of it, or construction throws.
     */
    public final RelativeLayout rlCommissionLoading;
    public final TextView tvCardInfo;
    public final XSubmitButton btnSubmit;

    /**
     * Uses 11 slots: the highest slot (10) plus slot 0.
     */
    public FragmentServiceTransferToAnotherCardBinding(View root) {
        this(root, g25.e(root, 11, viewsWithIds));
    }

    /**
     * Assigns every field from its slot before clearing the root's tag and calling g(root) and
     * f(). A null slot yields a null field, since casting null never throws.
     */
    private FragmentServiceTransferToAnotherCardBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.etAmount = (XEditTextIcon) bindings[2];
        this.etCardNumber = (XEditText) bindings[3];
        this.etDescription = (XEditText) bindings[4];
        this.etName = (XEditText) bindings[5];
        this.favorites = (XFavorites) bindings[6];
        this.productSelect = (XSelectTextIcon) bindings[7];
        this.rlCommissionLoading = (RelativeLayout) bindings[8];
        this.tvCardInfo = (TextView) bindings[9];
        this.btnSubmit = (XSubmitButton) bindings[10];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceTransferToAnotherCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_service_transfer_to_another_card through g25.c; the no-parent overload
     * above sends null and false here.
     */
    public static FragmentServiceTransferToAnotherCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_transfer_to_another_card, parent, attachToParent, null);
    }

    /**
     * Binds a root inflated elsewhere by calling the public constructor.
     */
    public static FragmentServiceTransferToAnotherCardBinding bind(View view) {
        return new FragmentServiceTransferToAnotherCardBinding(view);
    }
}
