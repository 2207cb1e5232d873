/*
 * Data binding for layout fragment_service_upi_transfer_info: the form views of AbstractFormHolder, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Declares no view fields of its own; the six mapped views are handed to AbstractFormHolder's
 * constructor.
 */
public class FragmentServiceUpiTransferInfoBinding extends AbstractFormHolder {
    /**
     * Slots 1 to 6 match the argument order of that constructor: action bar, first and second
     * input, first and second selector, then the submit button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.first_input, 2);
        viewsWithIds.put(R.id.second_input, 3);
        viewsWithIds.put(R.id.first_selector, 4);
        viewsWithIds.put(R.id.second_selector, 5);
        viewsWithIds.put(R.id.submit_button, 6);
    }

    public FragmentServiceUpiTransferInfoBinding(View root) {
        // Uses 7 slots: the highest slot (6) plus slot 0, which is never read.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    /**
     * The casts run inside the super call. A wrong view class under any mapped id therefore throws
     * before the root's tag is cleared and before g(root) and f() are called.
     */
    private FragmentServiceUpiTransferInfoBinding(View root, Object[] bindings) {
        super(root, (XActionBar) bindings[1], (XEditTextIcon) bindings[2], (XEditTextIcon) bindings[3],
                (XSelectTextIcon) bindings[4], (XSelectTextIcon) bindings[5], (XSubmitButton) bindings[6]);
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceUpiTransferInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_service_upi_transfer_info through g25.c.
     */
    public static FragmentServiceUpiTransferInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_upi_transfer_info, parent, attachToParent, null);
    }

    public static FragmentServiceUpiTransferInfoBinding bind(View view) {
        return new FragmentServiceUpiTransferInfoBinding(view);
    }
}
