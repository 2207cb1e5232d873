/*
 * Data binding for layout fragment_service_credit_patterns: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds eleven views of the credit patterns layout as final fields, each cast from one slot of the
 * array that g25.e returns for the root view.
 */
public class FragmentServiceCreditPatternsBinding extends g25 {
    /**
     * Gives each view id its slot, 1 through 11 in declaration order, and the constructor reads
     * the same indices. The two pre-approved loan button fields share the AppCompatButton type, so
     * only slots 6 and 7 tell them apart.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.iv_percentage, 2);
        viewsWithIds.put(R.id.rl_processing, 3);
        viewsWithIds.put(R.id.rv_patterns, 4);
        viewsWithIds.put(R.id.cv_pre_approved_loan, 5);
        viewsWithIds.put(R.id.pre_approved_loan_button, 6);
        viewsWithIds.put(R.id.tv_pre_approved_loan_button, 7);
        viewsWithIds.put(R.id.tv_valid_until, 8);
        viewsWithIds.put(R.id.tv_amount, 9);
        viewsWithIds.put(R.id.pre_approved_loan_content, 10);
        viewsWithIds.put(R.id.pre_approved_loan_info, 11);
    }

    public final XActionBar actionBar;
    public final ImageView ivPercentage;
    public final LinearLayout rlProcessing;
    public final RecyclerView rvPatterns;
    public final LinearLayout cvPreApprovedLoan;
    public final AppCompatButton preApprovedLoanButton;
    public final AppCompatButton tvPreApprovedLoanButton;
    public final TextView tvValidUntil;
    public final TextView tvAmount;
    public final LinearLayout preApprovedLoanContent;
    public final TextView preApprovedLoanInfo;

    public FragmentServiceCreditPatternsBinding(View root) {
        // The size 12 is one more than the highest slot, 11, so all eleven reads stay in bounds.
        this(root, g25.e(root, 12, viewsWithIds));
    }

    private FragmentServiceCreditPatternsBinding(View root, Object[] bindings) {
        // Fields are assigned only after the super call, which Java requires to run first.
        super(0, root, null);
        // Each cast throws ClassCastException when the view at that slot is of another type, and a
        // null slot leaves the field null without error.
        this.actionBar = (XActionBar) bindings[1];
        this.ivPercentage = (ImageView) bindings[2];
        this.rlProcessing = (LinearLayout) bindings[3];
        this.rvPatterns = (RecyclerView) bindings[4];
        this.cvPreApprovedLoan = (LinearLayout) bindings[5];
        this.preApprovedLoanButton = (AppCompatButton) bindings[6];
        this.tvPreApprovedLoanButton = (AppCompatButton) bindings[7];
        this.tvValidUntil = (TextView) bindings[8];
        this.tvAmount = (TextView) bindings[9];
        this.preApprovedLoanContent = (LinearLayout) bindings[10];
        this.preApprovedLoanInfo = (TextView) bindings[11];
        // Clears the root view's tag after all eleven fields are set, before g(root) and f().
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCreditPatternsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is never attached by this overload.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditPatternsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands this layout's id to g25.c, and the result is returned as this binding type.
        return g25.c(inflater, R.layout.fragment_service_credit_patterns, parent, attachToParent, null);
    }

    public static FragmentServiceCreditPatternsBinding bind(View view) {
        // Wraps an already inflated view, with no inflation of its own.
        return new FragmentServiceCreditPatternsBinding(view);
    }
}
