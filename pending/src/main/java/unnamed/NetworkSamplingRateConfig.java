/*
 * Dependency keyed by the Firebase Performance network request sampling rate config name.
 */
package unnamed;

public final class NetworkSamplingRateConfig extends Dependency {
    public static NetworkSamplingRateConfig instance;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
