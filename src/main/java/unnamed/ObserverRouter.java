/*
 * Hands the notifications screen's live data values to FragmentNotifications: the mark-read
 * answer (kind 0), the loading flag (1) and the loaded list (2).
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.notifications.MessageReceivedResponse;
import am.ardshin.mobile.modern.data.model.notifications.NotificationResponse;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications;

import kotlin.jvm.functions.Function1;

/**
 * One class serves three observers: kind decides which FragmentNotifications handler gets each
 * value. The caller must pair each kind with the live data of the matching type, or the cast in
 * invoke throws ClassCastException.
 */
public final class ObserverRouter implements Function1<Object, Object> {
    public final FragmentNotifications fragment;
    public final int kind;

    public ObserverRouter(FragmentNotifications fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only 0 and 1 are matched exactly, so any other kind, e.g. 2 or 7, goes to the list
        // handler and casts the value to NotificationResponse.
        switch (kind) {
            case 0:
                return FragmentNotifications.onMessageReceived(fragment, (MessageReceivedResponse) value);
            case 1:
                // The cast to Boolean lets a null value through, so the handler can receive null
                // as well as true or false.
                return FragmentNotifications.onLoadingChanged(fragment, (Boolean) value);
            default:
                return FragmentNotifications.onNotificationsLoaded(fragment, (NotificationResponse) value);
        }
    }
}
