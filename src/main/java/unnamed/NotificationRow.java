/*
 * One row of the notifications list: a date header (type 0, date set) or a notification (type 1,
 * notification set).
 */
package unnamed;

import am.ardshin.mobile.modern.data.model.notifications.Notification;

public final class NotificationRow {
    public int type;
    public String date;
    public Notification notification;
}
