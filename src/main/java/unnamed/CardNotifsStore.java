/*
 * Repository of the card notification settings; its requests (GetCardNotifType, ChangeCardNotifType) are sent by CardNotifsSettingsViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class CardNotifsStore {
}
