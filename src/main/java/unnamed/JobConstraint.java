/*
 * Lists the three device conditions a job can require before running.
 */
package unnamed;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING;

    JobConstraint() {
    }
}
