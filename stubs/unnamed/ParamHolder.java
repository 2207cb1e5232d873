// Stand-in for Firebase Crashlytics' custom-keys map under a decompiler's name (Crashlytics is not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ParamHolder {
    public final Map<String, String> values = new HashMap<>();
}
