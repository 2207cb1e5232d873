/*
 * Repository of the security audit screen; getAuditLog, terminateActDevices and activateDeviceByQR are sent by AuditViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class AuditRepository {
}
