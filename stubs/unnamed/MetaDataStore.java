// Stand-in for Firebase Crashlytics' MetaDataStore (Crashlytics is not served): like the other crash-reporting stand-ins, it records nothing.
package unnamed;

import java.util.Map;

public class MetaDataStore {
    public void writeParams(String sessionId, Map params, boolean internal) {
    }
}
