// Stand-in for a decompiler-named library class: Firebase transport's client metrics (window, sources, store usage, app namespace).
package unnamed;

import java.util.List;

public final class MetricsReport {
    public final TimeRange window;
    public final List sources;
    public final GlobalStats globalStats;
    public final String appNamespace;

    public MetricsReport(TimeRange window, List sources, GlobalStats globalStats, String appNamespace) {
        this.window = window;
        this.sources = sources;
        this.globalStats = globalStats;
        this.appNamespace = appNamespace;
    }
}
