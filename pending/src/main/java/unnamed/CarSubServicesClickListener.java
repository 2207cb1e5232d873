/*
 * One click listener class serves two buttons on the car sub-services screen, which it tells apart
 * by an id fixed at construction.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.car.FragmentCarSubServices;

import android.view.View;

public final class CarSubServicesClickListener implements View.OnClickListener {
    public final int listenerId;
    public final FragmentCarSubServices fragment;

    public CarSubServicesClickListener(FragmentCarSubServices fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls the grid button handler; every other id, not only 1, calls the list button
        // handler.
        switch(this.listenerId) {
            case 0: {
                FragmentCarSubServices.onGridButtonClicked(this.fragment, view);
                return;
            }
            default: {
                FragmentCarSubServices.onListButtonClicked(this.fragment, view);
                return;
            }
        }
    }
}
