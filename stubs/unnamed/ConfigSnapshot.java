// Stand-in for a decompiler-named Firebase Remote Config class (not served): one fetched configuration.
package unnamed;

import java.util.Map;

public class ConfigSnapshot {
    public final Map<String, String> values;

    public ConfigSnapshot(Map<String, String> values) {
        this.values = values;
    }
}
