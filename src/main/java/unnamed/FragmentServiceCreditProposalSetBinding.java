/*
 * Data binding for layout fragment_service_credit_proposal_set: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.litao.slider.NiftySlider;

/**
 * Holds sixteen views of the credit proposal set layout as final fields, each cast once from the
 * array that g25.e returns for the root view.
 */
public class FragmentServiceCreditProposalSetBinding extends g25 {
    /**
     * Pairs each id with its slot, from first_consent at 1 to term_max_text at 16, and the
     * constructor reads the same indices in the same order. Action_bar sits at slot 6 rather than
     * slot 1, so the slot, not the position in the layout, decides where each view is read.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.first_consent, 1);
        viewsWithIds.put(R.id.second_consent, 2);
        viewsWithIds.put(R.id.submit_button, 3);
        viewsWithIds.put(R.id.amount_input, 4);
        viewsWithIds.put(R.id.term_input, 5);
        viewsWithIds.put(R.id.action_bar, 6);
        viewsWithIds.put(R.id.amount_slider, 7);
        viewsWithIds.put(R.id.term_slider, 8);
        viewsWithIds.put(R.id.rate_text, 9);
        viewsWithIds.put(R.id.mat_date_selector, 10);
        viewsWithIds.put(R.id.amount_range_layout, 11);
        viewsWithIds.put(R.id.amount_min_text, 12);
        viewsWithIds.put(R.id.amount_max_text, 13);
        viewsWithIds.put(R.id.term_range_layout, 14);
        viewsWithIds.put(R.id.term_min_text, 15);
        viewsWithIds.put(R.id.term_max_text, 16);
    }

    public final XCheckBox firstConsent;
    public final XCheckBox secondConsent;
    public final AppCompatButton submitButton;
    public final XEditTextIcon amountInput;
    public final XEditText termInput;
    public final XActionBar actionBar;
    public final NiftySlider amountSlider;
    public final NiftySlider termSlider;
    public final TextView rateText;
    public final XEditTextIcon matDateSelector;
    public final LinearLayout amountRangeLayout;
    public final TextView amountMinText;
    public final TextView amountMaxText;
    public final LinearLayout termRangeLayout;
    public final TextView termMinText;
    public final TextView termMaxText;

    public FragmentServiceCreditProposalSetBinding(View root) {
        // The size 17 is one more than the highest slot, 16, so adding a view means raising this
        // number along with the new map entry.
        this(root, g25.e(root, 17, viewsWithIds));
    }

    private FragmentServiceCreditProposalSetBinding(View root, Object[] bindings) {
        // The fields can only be assigned after this call, because Java requires the super call
        // first.
        super(0, root, null);
        // The two consent checkboxes share the XCheckBox type, so only slots 1 and 2 keep them
        // apart.
        this.firstConsent = (XCheckBox) bindings[1];
        this.secondConsent = (XCheckBox) bindings[2];
        this.submitButton = (AppCompatButton) bindings[3];
        this.amountInput = (XEditTextIcon) bindings[4];
        // term_input is cast to XEditText, while amount_input in slot 4 is cast to XEditTextIcon.
        // Each cast throws ClassCastException if the view at its slot has another type.
        this.termInput = (XEditText) bindings[5];
        this.actionBar = (XActionBar) bindings[6];
        // The amount and term sliders at slots 7 and 8 share the NiftySlider type, so the order of
        // the map entries alone tells them apart.
        this.amountSlider = (NiftySlider) bindings[7];
        this.termSlider = (NiftySlider) bindings[8];
        this.rateText = (TextView) bindings[9];
        this.matDateSelector = (XEditTextIcon) bindings[10];
        this.amountRangeLayout = (LinearLayout) bindings[11];
        this.amountMinText = (TextView) bindings[12];
        this.amountMaxText = (TextView) bindings[13];
        this.termRangeLayout = (LinearLayout) bindings[14];
        this.termMinText = (TextView) bindings[15];
        this.termMaxText = (TextView) bindings[16];
        // Clears the root view's tag after all sixteen fields are set, before g(root) and f().
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCreditProposalSetBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditProposalSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands this class's layout id to g25.c, which is the only value that changes between
        // these inflate methods.
        return g25.c(inflater, R.layout.fragment_service_credit_proposal_set, parent, attachToParent, null);
    }

    public static FragmentServiceCreditProposalSetBinding bind(View view) {
        // Wraps an existing view directly, without inflating anything.
        return new FragmentServiceCreditProposalSetBinding(view);
    }
}
