/*
 * Function1 adapter that sends its one argument to a static FragmentProductTab handler chosen by
 * kind. Kind 0 goes to the transactions handler, and every other kind goes to showLoading.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.transactions.ClientAccountTransResponse;
import am.ardshin.mobile.modern.ui.fragment.product.FragmentProductTab;

public final class ProductTabCallback implements Function1 {
    public final int kind;
    public final FragmentProductTab tab;

    public ProductTabCallback(FragmentProductTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // A wrong argument type fails here with ClassCastException, before the handler runs.
            case 0: return FragmentProductTab.handleTransactionsResponse(tab, (ClientAccountTransResponse) p);
            default: return FragmentProductTab.showLoading(tab, (Boolean) p);
        }
    }
}
