/*
 * Handles touches on a service toggle in a user-rights list. kind selects the holder type: 0 means
 * a SwitchViewHolder, anything else a ServiceViewHolder. Both branches flip the service's enabled
 * flag, mirror it on the switch, disable the switch, notify the settings listener if one is
 * attached, and schedule a BackPressedListener 1.5 seconds later.
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.userrights.UserRightService;
import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;
import am.ardshin.mobile.modern.util.XTimer;

import android.view.MotionEvent;
import android.view.View;

public final class ServiceSwitchTouchListener implements View.OnTouchListener {
    public final int kind;
    public final UserRightService service;
    public final ViewHolderBase holder;
    public final UserRightsAdapter fragment;

    public ServiceSwitchTouchListener(final UserRightService service, final ViewHolderBase holder, final UserRightsAdapter fragment, final int kind) {
        this.kind = kind;
        this.service = service;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(kind) {
            case 0:
                final SwitchViewHolder EFHolderSwitch = (SwitchViewHolder)holder;
                service.setEnabled(!service.getEnabled());
                EFHolderSwitch.toggle.setChecked(service.getEnabled());
                FragmentServicesManagement.mIsProcessRunning = true;
                // The shared flag was just set to true, so the switch is always disabled here.
                EFHolderSwitch.toggle.setEnabled(!FragmentServicesManagement.mIsProcessRunning);
                final UserRightsListener itemListener = fragment.itemListener;
                // The shared flag is reset to false before settingChanged only when a listener is
                // attached; otherwise it stays true.
                if (itemListener != null) {
                    FragmentServicesManagement.mIsProcessRunning = false;
                    itemListener.fragment.settingChanged(service);
                }
                (new XTimer()).run(1500L, new BackPressedListener(EFHolderSwitch, 28));
                break;

            default:
                final ServiceViewHolder dfHolderSwitch = (ServiceViewHolder)holder;
                service.setEnabled(!service.getEnabled());
                dfHolderSwitch.toggle.setChecked(service.getEnabled());
                FragmentServicesManagement.mIsProcessRunning = true;
                dfHolderSwitch.toggle.setEnabled(!FragmentServicesManagement.mIsProcessRunning);
                final UserRightsListener itemListener2 = fragment.itemListener;
                if (itemListener2 != null) {
                    FragmentServicesManagement.mIsProcessRunning = false;
                    itemListener2.fragment.settingChanged(service);
                }
                (new XTimer()).run(1500L, new BackPressedListener(dfHolderSwitch, 29));
                break;
        }
        return true;
    }
}
