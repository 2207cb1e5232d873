/*
 * Five lifecycle states in declared order, DESTROYED lowest and RESUMED highest.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
