/*
 * Routes a value to one of three FragmentCardNotifications handlers, chosen by the index fixed at
 * construction: 0 for loading-state changes, 1 for notification settings responses, and any other
 * index for update responses. The argument is cast to the type the chosen handler takes, so a
 * mismatched object throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import am.ardshin.mobile.modern.data.model.notifications.CardNotifSettingResponse;
import am.ardshin.mobile.modern.data.model.notifications.SetCardResponse;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentCardNotifications;

public final class CardNotificationsCallback implements Function1 {

    /**
     * Selects the handler in invoke and stays the same for the life of the object.
     */
    public final int index;

    public final FragmentCardNotifications notifications;

    public CardNotificationsCallback(FragmentCardNotifications notifications, int index) {
        this.index = index;
        this.notifications = notifications;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        FragmentCardNotifications notifications = this.notifications;
        switch (index) {
            case 0:
                return FragmentCardNotifications.onLoadingChanged(notifications, (Boolean) object);
            case 1:
                return FragmentCardNotifications.onNotifSettingsResponse(notifications, (CardNotifSettingResponse) object);
            default:
                return FragmentCardNotifications.onUpdateResponse(notifications, (SetCardResponse) object);
        }
    }
}
