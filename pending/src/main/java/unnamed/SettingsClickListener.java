/*
 * Routes clicks and back presses to FragmentNotificationSettings, with kind selecting the action
 * for each.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotificationSettings;

public final class SettingsClickListener implements ActionCallbacks, Clickable2 {

    public final FragmentNotificationSettings settings;
    public final int kind;

    public SettingsClickListener(FragmentNotificationSettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void click() {
        // Kind 2 selects the notification tab; every other kind, including 0, selects the email
        // tab.
        switch (kind) {
            case 2:
                FragmentNotificationSettings.selectNotifTab(settings);
                return;
            default:
                FragmentNotificationSettings.selectEmailTab(settings);
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // Kind 0 calls handleBackPressOnViewCreated, and every other kind, including 2, calls
        // handleBackPress.
        switch (kind) {
            case 0:
                FragmentNotificationSettings.handleBackPressOnViewCreated(settings);
                return;
            default:
                FragmentNotificationSettings.handleBackPress(settings);
                return;
        }
    }
}
