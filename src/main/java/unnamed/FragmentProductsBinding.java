/*
 * Data binding for layout fragment_products: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the product list, the action bar, and four pairs of a no-data view with its open button,
 * for accounts, deposits, loans and depos, all found by id.
 */
public class FragmentProductsBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10, one for each field; the 11 in the constructor is one above the highest.
        viewsWithIds.put(R.id.rv_products, 1);
        viewsWithIds.put(R.id.no_data_accounts, 2);
        viewsWithIds.put(R.id.btn_open_account, 3);
        viewsWithIds.put(R.id.action_bar, 4);
        viewsWithIds.put(R.id.no_data_deposits, 5);
        viewsWithIds.put(R.id.btn_open_deposit, 6);
        viewsWithIds.put(R.id.no_data_loans, 7);
        viewsWithIds.put(R.id.btn_open_loan, 8);
        viewsWithIds.put(R.id.no_data_depos, 9);
        viewsWithIds.put(R.id.btn_open_depo, 10);
    }

    public final RecyclerView rvProducts;
    public final XNoDataFound noDataAccounts;
    public final AppCompatButton btnOpenAccount;
    public final XActionBar actionBar;
    public final XNoDataFound noDataDeposits;
    public final AppCompatButton btnOpenDeposit;
    public final XNoDataFound noDataLoans;
    public final AppCompatButton btnOpenLoan;
    public final ImageView noDataDepos;
    public final AppCompatButton btnOpenDepo;

    public FragmentProductsBinding(View root) {
        // 11 is one more than slot 10, so bindings[10] for btnOpenDepo stays in range.
        this(root, g25.e(root, 11, viewsWithIds));
    }

    private FragmentProductsBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each index must equal the slot viewsWithIds gives that id: swapping 3 and 6, say, would
        // put the deposit button into btnOpenAccount without any error, since both are
        // AppCompatButton.
        this.rvProducts = (RecyclerView) bindings[1];
        this.noDataAccounts = (XNoDataFound) bindings[2];
        this.btnOpenAccount = (AppCompatButton) bindings[3];
        this.actionBar = (XActionBar) bindings[4];
        this.noDataDeposits = (XNoDataFound) bindings[5];
        this.btnOpenDeposit = (AppCompatButton) bindings[6];
        this.noDataLoans = (XNoDataFound) bindings[7];
        this.btnOpenLoan = (AppCompatButton) bindings[8];
        // Cast to ImageView, unlike the other three no-data views, so the layout's view for
        // no_data_depos must be an ImageView or a subclass of it.
        this.noDataDepos = (ImageView) bindings[9];
        this.btnOpenDepo = (AppCompatButton) bindings[10];
        // The tag is cleared after every field is assigned, and g(root) and f() run last.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_products, parent, attachToParent, null);
    }

    public static FragmentProductsBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating the layout again.
        return new FragmentProductsBinding(view);
    }
}
