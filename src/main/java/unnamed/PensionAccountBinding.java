/*
 * Data binding for layout fragment_pension_account: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PensionAccountBinding extends g25 {
    /**
     * Maps the nine view ids to slots 1 to 9 in the order they were put. The constructor casts
     * each slot to its field type, e.g. slot 9 to ProgressBar and slot 4 to XActionBar. A view of
     * another type under one of these ids throws ClassCastException.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_fees_apply, 1);
        viewsWithIds.put(R.id.tv_minutes_of_meeting, 2);
        viewsWithIds.put(R.id.tv_forms_required, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_psn, 5);
        viewsWithIds.put(R.id.tv_customer_name, 6);
        viewsWithIds.put(R.id.tv_birth_date, 7);
        viewsWithIds.put(R.id.tv_balance, 8);
        viewsWithIds.put(R.id.loading_view, 9);
    }

    public final TextView tvFeesApply;
    public final TextView tvMinutesOfMeeting;
    public final TextView tvFormsRequired;
    public final XActionBar toolbar;
    public final TextView tvPsn;
    public final TextView tvCustomerName;
    public final TextView tvBirthDate;
    public final TextView tvBalance;
    public final ProgressBar loadingView;

    public PensionAccountBinding(View root) {
        // The count 10 is one past the highest slot, 9, so every read in the private constructor
        // is in range. A new view needs both a put and a larger count.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private PensionAccountBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each field reads the slot given to its id in the static block. If a put is reordered,
        // these indices must change to match, or the casts hit views of the wrong type.
        this.tvFeesApply = (TextView) bindings[1];
        this.tvMinutesOfMeeting = (TextView) bindings[2];
        this.tvFormsRequired = (TextView) bindings[3];
        this.toolbar = (XActionBar) bindings[4];
        this.tvPsn = (TextView) bindings[5];
        this.tvCustomerName = (TextView) bindings[6];
        this.tvBirthDate = (TextView) bindings[7];
        this.tvBalance = (TextView) bindings[8];
        // loading_view must be a ProgressBar in the layout for this cast to hold.
        this.loadingView = (ProgressBar) bindings[9];
        root.setTag(null);
        g(root);
        f();
    }

    public static PensionAccountBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static PensionAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated layout is added to parent at once.
        return g25.c(inflater, R.layout.fragment_pension_account, parent, attachToParent, null);
    }

    /**
     * Each call builds a new binding over a view that already holds fragment_pension_account's
     * ids.
     */
    public static PensionAccountBinding bind(View view) {
        return new PensionAccountBinding(view);
    }
}
