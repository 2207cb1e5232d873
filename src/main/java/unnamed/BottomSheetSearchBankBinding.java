/*
 * Data binding for layout bottom_sheet_search_bank: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XTextViewIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSheetSearchBankBinding extends g25 {
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 are used here and no id is
     * given slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.suggestions_recycler, 1);
        viewsWithIds.put(R.id.branch_field, 2);
        viewsWithIds.put(R.id.city_field, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.progress_layout, 5);
        viewsWithIds.put(R.id.name_field, 6);
        viewsWithIds.put(R.id.action_bar, 7);
    }

    public final RecyclerView suggestionsRecycler;
    public final XTextViewIcon branchField;
    public final XEditText cityField;
    public final AppCompatButton submitButton;
    public final XProgressBar progressLayout;
    public final XEditText nameField;
    public final XActionBar actionBar;

    public BottomSheetSearchBankBinding(View root) {
        // The size 8 is one more than the highest slot, 7. Adding a view needs a new slot and a
        // larger size.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private BottomSheetSearchBankBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here.
        this.suggestionsRecycler = (RecyclerView) bindings[1];
        this.branchField = (XTextViewIcon) bindings[2];
        this.cityField = (XEditText) bindings[3];
        this.submitButton = (AppCompatButton) bindings[4];
        this.progressLayout = (XProgressBar) bindings[5];
        this.nameField = (XEditText) bindings[6];
        this.actionBar = (XActionBar) bindings[7];
        // Clears any tag left on root.
        root.setTag(null);
        g(root);
        f();
    }

    public static BottomSheetSearchBankBinding inflate(LayoutInflater inflater) {
        // Builds the view with no parent and does not attach it.
        return inflate(inflater, null, false);
    }

    public static BottomSheetSearchBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent.
        // Attaching is done separately by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_search_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomSheetSearchBankBinding(root);
    }

    public static BottomSheetSearchBankBinding bind(View view) {
        // Wraps a view that is already inflated. It must contain every id in viewsWithIds.
        return new BottomSheetSearchBankBinding(view);
    }
}
