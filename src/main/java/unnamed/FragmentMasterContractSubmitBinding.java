/*
 * Data binding for layout fragment_master_contract_submit: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

public class FragmentMasterContractSubmitBinding extends g25 {
    /**
     * Six ids in slots 1 to 6, read in the same order into the fields below: toolbar at 1 becomes
     * toolbar, btn_scroll_down at 6 becomes btnScrollDown.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.btn_remind_later, 2);
        viewsWithIds.put(R.id.tv_contract_text, 3);
        viewsWithIds.put(R.id.btn_submit, 4);
        viewsWithIds.put(R.id.scroll_view, 5);
        viewsWithIds.put(R.id.btn_scroll_down, 6);
    }

    public final XActionBar toolbar;
    public final XSubmitButton btnRemindLater;
    public final TextView tvContractText;
    public final AppCompatButton btnSubmit;
    /**
     * scrollView is an androidx NestedScrollView; the cast below fails if the layout declares a
     * plain ScrollView at scroll_view.
     */
    public final NestedScrollView scrollView;
    public final AppCompatButton btnScrollDown;

    public FragmentMasterContractSubmitBinding(View root) {
        // 7 is the highest slot, 6, plus one.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private FragmentMasterContractSubmitBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        // btnRemindLater is read as an XSubmitButton and the other two buttons as AppCompatButton;
        // each cast must match the class in the layout.
        this.btnRemindLater = (XSubmitButton) bindings[2];
        this.tvContractText = (TextView) bindings[3];
        this.btnSubmit = (AppCompatButton) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.btnScrollDown = (AppCompatButton) bindings[6];
        // Runs only after all six fields are set, so g(root) and f() see them.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentMasterContractSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMasterContractSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes a null parent and false here.
        return g25.c(inflater, R.layout.fragment_master_contract_submit, parent, attachToParent, null);
    }

    /**
     * Creates no views; the fields come from the given root through the slot table.
     */
    public static FragmentMasterContractSubmitBinding bind(View view) {
        return new FragmentMasterContractSubmitBinding(view);
    }
}
