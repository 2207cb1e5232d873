/*
 * Holds a fixed, read-only table that maps numeric log source ids to their names, plus a static
 * instance field. p() returns the key name used for this setting.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class PerfLogSourceRegistry extends Dependency {
    public static PerfLogSourceRegistry instance;
    public static final Map sourceNames;

    static {
        AbstractMap map = new SourceNameMap();
        // All keys are boxed as Long, so a lookup with an Integer such as 461 will not match.
        map.put(461L, "FIREPERF_AUTOPUSH");
        map.put(Long.valueOf(462), "FIREPERF");
        map.put(Long.valueOf(675), "FIREPERF_INTERNAL_LOW");
        map.put(Long.valueOf(676), "FIREPERF_INTERNAL_HIGH");
        sourceNames = Collections.unmodifiableMap(map);
    }

    @Override
    public final String p() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
