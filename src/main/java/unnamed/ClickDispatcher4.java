/*
 * Row click of the loan, product and settings lists: kinds 5 and 9 select the clicked row (its
 * check icon moves there) and hand its product or loan to the adapter's listener; kind 10 hands a
 * settings row whose badge was clicked to the settings listener.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.product.Product;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final RecyclerAdapterBase adapter;
    public final Object first;
    public final Object second;
    public final int kind;

    public ClickDispatcher4(RecyclerAdapterBase adapter, Object first, Object second, int kind) {
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                ProductListAdapter products = (ProductListAdapter) adapter;
                products.selectedPosition = ((ViewHolderBase) first).getAdapterPosition();
                products.notifyDataSetChanged();
                if (products.listener != null) {
                    products.listener.onProductSelected((Product) second);
                }
                return;
            }
            case 9: {
                LoanAdapter loans = (LoanAdapter) adapter;
                loans.selectedPosition = ((ViewHolderBase) first).getAdapterPosition();
                loans.notifyDataSetChanged();
                if (loans.listener != null) {
                    loans.listener.onLoanSelected((Loan) second);
                }
                return;
            }
            default: {
                SelectionListener listener = ((SettingsAdapter) adapter).listener;
                if (listener != null) {
                    listener.onItemChosen((SettingItem) first);
                }
            }
        }
    }
}
