/*
 * Click handler that passes a UserRightService and its FragmentServicesManagement to one of three
 * static fragment actions, picked by actionType: 0 enables the service, 1 asks to confirm
 * deactivation, and any other value disables it.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.userrights.UserRightService;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;

public final class ServiceClickListener implements Clickable {
    public final int actionType;
    public final FragmentServicesManagement fragment;
    public final UserRightService service;

    public ServiceClickListener(UserRightService service, FragmentServicesManagement fragment) {
        // The two-argument constructor fixes actionType at 1, so its clicks always go to the
        // deactivation confirmation.
        this.actionType = 1;
        this.fragment = fragment;
        this.service = service;
    }

    @Override
    public final void click() {
        int actionType = this.actionType;
        FragmentServicesManagement fragment = this.fragment;
        UserRightService service = this.service;
        switch (actionType) {
            case 0:
                FragmentServicesManagement.enableService(service, fragment);
                return;
            case 1:
                FragmentServicesManagement.confirmServiceDeactivation(service, fragment);
                return;
            default:
                FragmentServicesManagement.disableService(service, fragment);
                return;
        }
    }

    /**
     * Lets the caller choose the action; values other than 0 and 1 fall through to disableService.
     */
    public ServiceClickListener(UserRightService service, FragmentServicesManagement fragment, int actionType) {
        this.actionType = actionType;
        this.service = service;
        this.fragment = fragment;
    }

}
