/*
 * Repository handed to the notification view models; they send their calls themselves, so it holds
 * nothing.
 */
package unnamed;

public final class NotificationRepository {
}
