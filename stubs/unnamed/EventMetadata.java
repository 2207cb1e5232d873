// Stand-in for Firebase Crashlytics' event metadata under a decompiler's name (Crashlytics is not served): session, time in seconds and extra keys.
package unnamed;

import java.util.Map;

public class EventMetadata {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map additionalCustomKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
