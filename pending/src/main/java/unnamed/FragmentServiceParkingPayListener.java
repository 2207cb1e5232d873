/*
 * Adapts the parking payment fragment to several callback interfaces at once. Each callback
 * forwards to a matching static method of FragmentServiceParkingPay, passing the stored fragment.
 * Only the timer tick reads mode and every other callback ignores it, so one instance can serve
 * several roles.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.product.Product;
import am.ardshin.mobile.modern.data.model.services.favorite.Favorite;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingPay;
import am.ardshin.mobile.modern.util.XTimer;

public final class FragmentServiceParkingPayListener implements ProductSelectionListener, XTimer.TimerHandlerInterface, FavoriteSelectionListener, ActionCallbacks, DataListener, ChangeListener, StringPairCallback {
    /**
     * Chooses the target of onTimerTick: 4 goes to the product field handler, and any other value
     * goes to the zone field handler.
     */
    public final int mode;
    public final FragmentServiceParkingPay fragment;

    public FragmentServiceParkingPayListener(FragmentServiceParkingPay fragmentServiceParkingPay, int i) {
        this.mode = i;
        this.fragment = fragmentServiceParkingPay;
    }

    @Override
    public void complete() {
        FragmentServiceParkingPay.onPlateValidated(this.fragment);
    }

    @Override
    public void accept(String user, String avatarUrl) {
        FragmentServiceParkingPay.onPaymentConfirmed(this.fragment, user, avatarUrl);
    }

    @Override
    public void onTimerTick() {
        // For example, an instance built with mode 4 calls onProductFieldClick on each tick, while
        // one built with 0 or 5 calls onZoneFieldClick.
        switch (this.mode) {
            case 4:
                FragmentServiceParkingPay.onProductFieldClick(this.fragment);
                return;
            default:
                FragmentServiceParkingPay.onZoneFieldClick(this.fragment);
                return;
        }
    }

    @Override
    public void onProductSelected(Product product) {
        FragmentServiceParkingPay.onProductSelected(this.fragment, product);
    }

    @Override
    public void onFavoriteSelected(Favorite favorite) {
        FragmentServiceParkingPay.onFavoriteSelected(this.fragment, favorite);
    }

    @Override
    public void onBackPressed() {
        FragmentServiceParkingPay.onBackPressed(this.fragment);
    }

    @Override
    public void onChange() {
        FragmentServiceParkingPay.onPlateInputDone(this.fragment);
    }
}
