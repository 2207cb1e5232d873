/*
 * Gives the metadata key and the remote config key that the Dependency base uses to look up the
 * maximum session length setting.
 */
package unnamed;

public final class SessionsMaxDurationConfig extends Dependency {
    public static SessionsMaxDurationConfig instance;

    @Override // unnamed.Dependency
    public final String getMetadataKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override // unnamed.Dependency
    public final String getRemoteConfigKey() {
        return "sessions_max_length_minutes";
    }
}
