/*
 * Dependency keyed to the Firebase Performance foreground network-event-count flag; the static
 * instance field starts null.
 */
package unnamed;

public final class NetworkEventCountForegroundMetric extends Dependency {
    public static NetworkEventCountForegroundMetric instance;

    @Override
    public final String getFlagKey() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
