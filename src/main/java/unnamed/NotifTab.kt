/*
 * The channel the notification settings list is showing: push notifications or e-mail.
 */
package unnamed

enum class NotifTab { NOTIF, EMAIL }
