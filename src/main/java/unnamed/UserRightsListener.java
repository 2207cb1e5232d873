// Hands a toggled row of the user-rights list to FragmentServicesManagement.settingChanged (see ServiceSwitchTouchListener).
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.settings.FragmentServicesManagement;

public final class UserRightsListener {
    public final FragmentServicesManagement fragment;

    public UserRightsListener(FragmentServicesManagement fragment) {
        this.fragment = fragment;
    }
}
