// Stand-in for a decompiler-named Firebase Remote Config class (not served): a fetched configuration and the time it was fetched.
package unnamed;

import java.util.Date;
import java.util.Map;

public class ConfigResult {
    public final Date fetchTime;
    public final Map<String, String> values;

    public ConfigResult(Date fetchTime, Map<String, String> values) {
        this.fetchTime = fetchTime;
        this.values = values;
    }
}
