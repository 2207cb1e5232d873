/*
 * Click listener of the picker lists, chosen by the kind fixed at construction. Kind 5 (a product
 * card of ProductListAdapter) and kind 9 (a loan row of LoanAdapter) mark the tapped row as the
 * selected one and hand its item to the adapter's listener; kind 10 (the badge of a SettingsAdapter
 * row) reports the item as a row tap. Without a listener the tap only moves the check.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.loan.Loan;
import am.ardshin.mobile.modern.data.model.product.Product;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final Object adapter;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickDispatcher4(Object adapter, Object second, Object third, int kind) {
        this.adapter = adapter;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                ProductListAdapter productAdapter = (ProductListAdapter) this.adapter;
                productAdapter.selectedPosition = ((ViewHolderBase) this.second).getAdapterPosition();
                productAdapter.notifyDataSetChanged();
                ProductSelectionListener listener = productAdapter.listener;
                if (listener != null) {
                    listener.onProductSelected((Product) this.third);
                }
                return;
            }
            case 9: {
                LoanAdapter loanAdapter = (LoanAdapter) this.adapter;
                loanAdapter.selectedPosition = ((ViewHolderBase) this.second).getAdapterPosition();
                loanAdapter.notifyDataSetChanged();
                LoanSelectionListener listener = loanAdapter.listener;
                if (listener != null) {
                    listener.onLoanSelected((Loan) this.third);
                }
                return;
            }
            default: {
                SelectionListener listener = ((SettingsAdapter) this.adapter).listener;
                if (listener != null) {
                    listener.onItemCleared((SettingItem) this.second);
                }
            }
        }
    }
}
