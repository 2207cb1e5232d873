/*
 * Adapts parking-fine observer callbacks to the Invokable interface. The action code picks which
 * fragment lambda receives the casted argument and fragment.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.police.ParkingFinePaymentResponse;
import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentServiceParkingFine;

public final class ParkingFineCallback implements Invokable {
    public final int action;
    public final FragmentServiceParkingFine fragment;

    public ParkingFineCallback(FragmentServiceParkingFine fragmentServiceParkingFine, int i) {
        this.action = i;
        this.fragment = fragmentServiceParkingFine;
    }

    @Override
    public final Object invoke(Object p0) {
        // Code 0 expects an Integer, code 1 a Boolean, and any other code a
        // ParkingFinePaymentResponse. An argument of the wrong type throws ClassCastException at
        // the cast.
        switch (this.action) {
            case 0:
                return FragmentServiceParkingFine.setupObservers$lambda$2$lambda$0(this.fragment, (Integer) p0);
            case 1:
                return FragmentServiceParkingFine.setupObservers$lambda$2$lambda$1(this.fragment, (Boolean) p0);
            default:
                return FragmentServiceParkingFine.setupObservers$lambda$3(this.fragment, (ParkingFinePaymentResponse) p0);
        }
    }
}
