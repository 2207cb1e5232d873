/*
 * Marks a task as not yet run, cancelled, or started.
 */
package unnamed;

public enum TaskState {
    NOT_RUN,
    CANCELLED,
    STARTED;

    TaskState() {
    }
}
