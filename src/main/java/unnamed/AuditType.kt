/*
 * The list the security audit screen shows: the audit log or the active devices.
 */
package unnamed

enum class AuditType { AUDIT, ACTIVE_DEVICES }
