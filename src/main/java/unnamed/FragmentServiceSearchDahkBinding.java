/*
 * Data binding for layout fragment_service_search_dahk: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XFavorites;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.suke.widget.SwitchButton;

/**
 * Exposes seventeen views as public final fields: an action bar and favorites, a SwitchButton,
 * search rows with a checkbox and a code input, a search button, a no-data view, a debtor card
 * with two texts, the llDahks layout with the rvDahks list and a total text, and a continue
 * button.
 */
public class FragmentServiceSearchDahkBinding extends g25 {
    /**
     * Assigns slots 1 to 17 in the listed order. The two XSubmitButton views keep separate slots,
     * 9 for btn_search and 17 for btn_continue, so each cast must keep its own index or the fields
     * would point at the wrong button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.favorites, 2);
        viewsWithIds.put(R.id.switch_other_client, 3);
        viewsWithIds.put(R.id.ll_search, 4);
        viewsWithIds.put(R.id.ll_foreign_document, 5);
        viewsWithIds.put(R.id.cb_foreign_document, 6);
        viewsWithIds.put(R.id.ll_code, 7);
        viewsWithIds.put(R.id.et_code, 8);
        viewsWithIds.put(R.id.btn_search, 9);
        viewsWithIds.put(R.id.no_data_found, 10);
        viewsWithIds.put(R.id.cv_debtor, 11);
        viewsWithIds.put(R.id.tv_debtor, 12);
        viewsWithIds.put(R.id.tv_debtor_code, 13);
        viewsWithIds.put(R.id.ll_dahks, 14);
        viewsWithIds.put(R.id.rv_dahks, 15);
        viewsWithIds.put(R.id.tv_total_debt, 16);
        viewsWithIds.put(R.id.btn_continue, 17);
    }

    public final XActionBar actionBar;
    public final XFavorites favorites;
    public final SwitchButton switchOtherClient;
    public final LinearLayout llSearch;
    public final LinearLayout llForeignDocument;
    public final CheckBox cbForeignDocument;
    public final LinearLayout llCode;
    public final XEditTextIcon etCode;
    public final XSubmitButton btnSearch;
    public final XNoDataFound noDataFound;
    public final LinearLayout cvDebtor;
    public final TextView tvDebtor;
    public final TextView tvDebtorCode;
    public final LinearLayout llDahks;
    public final RecyclerView rvDahks;
    public final TextView tvTotalDebt;
    public final XSubmitButton btnContinue;

    public FragmentServiceSearchDahkBinding(View root) {
        // The count 18 is one more than the highest slot, 17, which btn_continue takes. The array
        // is built inside this(...) because the final fields can only be set in a constructor.
        this(root, g25.e(root, 18, viewsWithIds));
    }

    private FragmentServiceSearchDahkBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast uses the slot set in the static block. Slot 3 must hold the com.suke.widget
        // SwitchButton and slot 6 a CheckBox, or the cast throws ClassCastException. A null slot
        // leaves its field null.
        this.actionBar = (XActionBar) bindings[1];
        this.favorites = (XFavorites) bindings[2];
        this.switchOtherClient = (SwitchButton) bindings[3];
        this.llSearch = (LinearLayout) bindings[4];
        this.llForeignDocument = (LinearLayout) bindings[5];
        this.cbForeignDocument = (CheckBox) bindings[6];
        this.llCode = (LinearLayout) bindings[7];
        this.etCode = (XEditTextIcon) bindings[8];
        this.btnSearch = (XSubmitButton) bindings[9];
        this.noDataFound = (XNoDataFound) bindings[10];
        this.cvDebtor = (LinearLayout) bindings[11];
        this.tvDebtor = (TextView) bindings[12];
        this.tvDebtorCode = (TextView) bindings[13];
        this.llDahks = (LinearLayout) bindings[14];
        this.rvDahks = (RecyclerView) bindings[15];
        this.tvTotalDebt = (TextView) bindings[16];
        this.btnContinue = (XSubmitButton) bindings[17];
        // Sets the root view's tag to null before g and f are called with it.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceSearchDahkBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the returned root is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceSearchDahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands g25.c the layout id, the caller's parent and attach flag, and null as the final
        // argument.
        return g25.c(inflater, R.layout.fragment_service_search_dahk, parent, attachToParent, null);
    }

    public static FragmentServiceSearchDahkBinding bind(View view) {
        return new FragmentServiceSearchDahkBinding(view);
    }
}
