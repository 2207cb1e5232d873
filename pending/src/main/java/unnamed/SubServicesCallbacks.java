/*
 * Routes list selection and back presses from a sub-services screen to static helpers on
 * FragmentSubServices, passing the held fragment.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.FragmentSubServices;

public final class SubServicesCallbacks implements ActionCallbacks, CompletionCallback {
    public final FragmentSubServices fragment;

    public SubServicesCallbacks(FragmentSubServices fragmentSubServices) {
        this.fragment = fragmentSubServices;
    }

    @Override
    public void onItemSelected(int i) {
        // The selected index is passed to FragmentSubServices.j unchanged.
        FragmentSubServices.j(this.fragment, i);
    }

    @Override
    public void onBackPressed() {
        FragmentSubServices.k(this.fragment);
    }
}
