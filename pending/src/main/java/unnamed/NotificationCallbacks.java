/*
 * Adapts FragmentCardNotifications to three listener interfaces. Back presses, multiple-check
 * changes and message-close clicks are each forwarded to a static handler along with the held
 * fragment.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentCardNotifications;
import am.ardshin.mobile.modern.util.XMessage;

public final class NotificationCallbacks implements ChangeListener, ActionCallbacks, XMessage.OnClose {
    public final FragmentCardNotifications notifications;

    public NotificationCallbacks(FragmentCardNotifications notifications) {
        this.notifications = notifications;
    }

    @Override public void onBackPressed() {FragmentCardNotifications.onBackPressed(notifications);}
    @Override public void onChange() {FragmentCardNotifications.onMultipleCheckChanged(notifications);}
    /**
     * The message close callback goes to the update-succeeded handler.
     */
    @Override public void click() {FragmentCardNotifications.onUpdateSucceeded(notifications);}
}
