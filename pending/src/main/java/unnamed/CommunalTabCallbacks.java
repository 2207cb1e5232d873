/*
 * One callback object implements several listener interfaces for a communal payments tab. Each
 * method forwards to a static handler on FragmentCommunalTab, passing its arguments in order. Only
 * click reads actionType: 7 shows the services tab and every other value the UniPay tab.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentCommunalTab;
import am.ardshin.mobile.modern.util.XTimer;

public final class CommunalTabCallbacks implements XTimer.TimerHandlerInterface,
        StringPairCallback, CompletionCallback, ProductSelectionListener, ResultCallback, DataListener, Clickable2 {
    public final FragmentCommunalTab tab;

    public final int actionType;

    public CommunalTabCallbacks(FragmentCommunalTab tab, int actionType) {
        this.actionType = actionType;
        this.tab = tab;
    }

    @Override
    public void onItemSelected(int serviceType) {
        FragmentCommunalTab
                .onServiceSelected(tab, serviceType);
    }

    @Override
    public void click() {
        int actionType = this.actionType;
        FragmentCommunalTab tab = this.tab;

        // Any value other than 7 opens the UniPay tab, so a new action type needs its own case
        // here.
        switch (actionType) {
            case 7:
                FragmentCommunalTab.showServicesTab(tab);
                break;
            default:
                FragmentCommunalTab.showUniPayTab(tab);
                break;
        }

    }

    @Override
    public void complete() {
        FragmentCommunalTab
                .resetTabs(tab);
    }

    @Override
    public void accept(String first, String second) {
        FragmentCommunalTab
                .submitPayment(tab, first, second);
    }

    @Override
    public void onProductsClick() {
        FragmentCommunalTab
                .openProductsDialog(tab);
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentCommunalTab
                .onProductSelected(tab, product);
    }

    @Override
    public void onBackPressed() {
        FragmentCommunalTab
                .onBackPressed(tab);
    }
}
