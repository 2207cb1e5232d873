/*
 * Data binding for layout fragment_change_card_limit: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the six views of layout fragment_change_card_limit that its screen reads: an action bar,
 * four XEditTextIcon inputs and an XSubmitButton. The public constructor turns the root into a
 * slot array using the id table, and the private one casts slots 1 to 6 into fields. Slot 0, the
 * root, gets no field. Both inflate and bind end in the public constructor path; the one-argument
 * inflate passes a null parent and false for attaching.
 */
public class FragmentChangeCardLimitBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.cash_amount, 2);
        viewsWithIds.put(R.id.pos_amount, 3);
        viewsWithIds.put(R.id.cash_count, 4);
        viewsWithIds.put(R.id.pos_count, 5);
        viewsWithIds.put(R.id.btn_submit, 6);
    }

    public final XActionBar toolbar;
    public final XEditTextIcon cashAmount;
    public final XEditTextIcon posAmount;
    public final XEditTextIcon cashCount;
    public final XEditTextIcon posCount;
    public final XSubmitButton btnSubmit;

    public FragmentChangeCardLimitBinding(View root) {
        // 7 is the highest slot, 6, plus one for the root at slot 0. The table and this count must
        // grow together.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private FragmentChangeCardLimitBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast goes by slot number and must fit the class of the view with that id in the
        // layout. A mismatch makes construction throw ClassCastException.
        this.toolbar = (XActionBar) bindings[1];
        this.cashAmount = (XEditTextIcon) bindings[2];
        this.posAmount = (XEditTextIcon) bindings[3];
        this.cashCount = (XEditTextIcon) bindings[4];
        this.posCount = (XEditTextIcon) bindings[5];
        this.btnSubmit = (XSubmitButton) bindings[6];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentChangeCardLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChangeCardLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_change_card_limit, parent, attachToParent, null);
    }

    public static FragmentChangeCardLimitBinding bind(View view) {
        return new FragmentChangeCardLimitBinding(view);
    }
}
