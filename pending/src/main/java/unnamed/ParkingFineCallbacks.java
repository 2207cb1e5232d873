/*
 * Forwards six callback interfaces to static methods of FragmentServiceParkingFine, always with
 * the captured fragment. Completion runs the fee calculation, and accept passes both strings on as
 * a confirmed PIN code. Retry reopens the products, and a selected product is passed through. Back
 * presses are forwarded, and onChange confirms the decision number.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingFine;
import am.ardshin.mobile.modern.util.XTimer;

public final class ParkingFineCallbacks
implements ActionCallbacks,
DataListener,
ChangeListener,
StringPairCallback,
ProductSelectionListener,
XTimer.TimerHandlerInterface {
    public final FragmentServiceParkingFine fragment;

    public ParkingFineCallbacks(FragmentServiceParkingFine fragmentServiceParkingFine) {
        this.fragment = fragmentServiceParkingFine;
    }

    @Override
    public void complete() {
        FragmentServiceParkingFine.runCalculateFee(this.fragment);
    }

    @Override
    public void accept(String string, String string2) {
        FragmentServiceParkingFine.onPinCodeConfirmed(this.fragment, string, string2);
    }

    @Override
    public void onRetry() {
        FragmentServiceParkingFine.onProductsClick(this.fragment);
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentServiceParkingFine.onProductSelected(this.fragment, product);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceParkingFine.onBackPressed(this.fragment);
    }

    @Override
    public void onChange() {
        FragmentServiceParkingFine.onDecisionNumberConfirmed(this.fragment);
    }
}
