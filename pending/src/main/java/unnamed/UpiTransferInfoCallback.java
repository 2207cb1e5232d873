/*
 * Routes events from the UPI transfer info screen to static handlers on
 * FragmentServiceUpiTransferInfo. Each instance carries an id chosen at construction. Callbacks
 * shared by several widgets switch on that id, while onLoad and onBackPressed ignore it. An
 * unmatched id always reaches a default branch, so every call runs some handler.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.upi.FragmentServiceUpiTransferInfo;
import am.ardshin.mobile.modern.util.XTimer;

public final class UpiTransferInfoCallback implements ProductSelectionListener, InfoCallback, XTimer.TimerHandlerInterface, ActionCallbacks, DataListener, ActionDoneCallback, ChangeListener {
    public final int id;
    public final FragmentServiceUpiTransferInfo fragment;

    public UpiTransferInfoCallback(FragmentServiceUpiTransferInfo fragmentServiceUpiTransferInfo, int i) {
        this.id = i;
        this.fragment = fragmentServiceUpiTransferInfo;
    }

    @Override
    public final void onLoad() {
        FragmentServiceUpiTransferInfo.loadInfo(this.fragment);
    }

    @Override
    public final void complete() {
        int i = this.id;
        FragmentServiceUpiTransferInfo fragmentServiceUpiTransferInfo = this.fragment;
        switch (i) {
            case 2:
                FragmentServiceUpiTransferInfo.onTemplateLoaded(fragmentServiceUpiTransferInfo);
                return;
            case 3:
                FragmentServiceUpiTransferInfo.onAmountSendFocusLost(fragmentServiceUpiTransferInfo);
                return;
            default:
                FragmentServiceUpiTransferInfo.onAmountFocusLost(fragmentServiceUpiTransferInfo);
                return;
        }
    }

    @Override
    public final void onProductSelected(Product product) {
        int i = this.id;
        FragmentServiceUpiTransferInfo fragmentServiceUpiTransferInfo = this.fragment;
        switch (i) {
            case 0:
                FragmentServiceUpiTransferInfo.onProductPicked(fragmentServiceUpiTransferInfo, product);
                return;
            default:
                FragmentServiceUpiTransferInfo.onCommissionAccountPicked(fragmentServiceUpiTransferInfo, product);
                return;
        }
    }

    @Override
    public final void onEdit() {
        int i = this.id;
        FragmentServiceUpiTransferInfo fragmentServiceUpiTransferInfo = this.fragment;
        switch (i) {
            case 9:
                FragmentServiceUpiTransferInfo.calcFromAmount(fragmentServiceUpiTransferInfo);
                return;
            default:
                FragmentServiceUpiTransferInfo.calcFromAmountSend(fragmentServiceUpiTransferInfo);
                return;
        }
    }

    @Override
    public final void onSwitch() {
        int i = this.id;
        FragmentServiceUpiTransferInfo fragmentServiceUpiTransferInfo = this.fragment;
        switch (i) {
            case 7:
                FragmentServiceUpiTransferInfo.openProductsDialog(fragmentServiceUpiTransferInfo);
                return;
            default:
                FragmentServiceUpiTransferInfo.openCommissionAccountDialog(fragmentServiceUpiTransferInfo);
                return;
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentServiceUpiTransferInfo.goBack(this.fragment);
    }

    @Override
    public final void onChange() {
        int i = this.id;
        FragmentServiceUpiTransferInfo fragmentServiceUpiTransferInfo = this.fragment;
        switch (i) {
            case 10:
                FragmentServiceUpiTransferInfo.scheduleAmountCalc(fragmentServiceUpiTransferInfo);
                return;
            default:
                FragmentServiceUpiTransferInfo.scheduleAmountSendCalc(fragmentServiceUpiTransferInfo);
                return;
        }
    }
}
