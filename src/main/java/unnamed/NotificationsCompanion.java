/*
 * Companion of FragmentNotifications; it holds nothing.
 */
package unnamed;

public final class NotificationsCompanion {
}
