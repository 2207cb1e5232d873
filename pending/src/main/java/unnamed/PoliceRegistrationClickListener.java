/*
 * Sends clicks on the police registration screen to one of two fragment lambdas. Action 0 selects
 * the onViewCreated handler and any other code selects the setupListeners handler.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.services.police.FragmentServicePoliceRegistration;

import android.view.View;

public final class PoliceRegistrationClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentServicePoliceRegistration fragment;

    public PoliceRegistrationClickListener(FragmentServicePoliceRegistration fragmentServicePoliceRegistration, int i) {
        this.action = i;
        this.fragment = fragmentServicePoliceRegistration;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment and clicked view are passed straight through. This listener keeps no state
        // beyond the action and the fragment.
        switch (this.action) {
            case 0:
                FragmentServicePoliceRegistration.onViewCreated$lambda$3(this.fragment, view);
                break;
            default:
                FragmentServicePoliceRegistration.setupListeners$lambda$4(this.fragment, view);
                break;
        }
    }
}
