/*
 * One object forwards events from several listener interfaces to static handlers on
 * FragmentServiceCommunalPayment, always passing the stored fragment. Only onChange reads kind;
 * accept, onBackPressed, onConfirm and onProductSelected route the same way whatever kind the
 * instance was built with.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.communal.FragmentServiceCommunalPayment;

public final class CommunalPaymentCallback implements ActionCallbacks, DataListener, ChangeListener, StringPairCallback, ProductSelectionListener {
    public final int kind;
    public final FragmentServiceCommunalPayment fragment;

    public CommunalPaymentCallback(FragmentServiceCommunalPayment fragmentServiceCommunalPayment, int i) {
        this.kind = i;
        this.fragment = fragmentServiceCommunalPayment;
    }

    @Override
    public final void accept(String str, String str2) {
        FragmentServiceCommunalPayment.onPinCodeEntered(this.fragment, str, str2);
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceCommunalPayment.onBackPressed(this.fragment);
    }

    @Override
    public final void onChange() {
        // Kind 2 goes to onBalanceChanged; every other value goes to onServiceDebtChanged, so an
        // unexpected kind is never rejected.
        switch (this.kind) {
            case 2:
                FragmentServiceCommunalPayment.onBalanceChanged(this.fragment);
                return;
            default:
                FragmentServiceCommunalPayment.onServiceDebtChanged(this.fragment);
                return;
        }
    }

    @Override
    public final void onConfirm() {
        FragmentServiceCommunalPayment.onProductsClicked(this.fragment);
    }

    @Override
    public final void onProductSelected(Product product) {
        FragmentServiceCommunalPayment.selectProductFromDialog(this.fragment, product);
    }
}
