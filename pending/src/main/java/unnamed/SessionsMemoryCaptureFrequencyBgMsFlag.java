/*
 * Feature flag for the background sessions memory capture frequency: it gives one fixed key for
 * Firebase settings and one for Remote Config.
 */
package unnamed;

/**
 * Flag that controls the memory capture frequency of sessions in background, in milliseconds.
 */
public final class SessionsMemoryCaptureFrequencyBgMsFlag extends ch3 {
    public static SessionsMemoryCaptureFrequencyBgMsFlag instance;

    @Override
    public final String getFirebaseKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
