// Stand-in for a decompiler-named library class: the dropped-event counts of one log source.
package unnamed;

import java.util.List;

public final class SourceMetrics {
    public static int baseline = 0;

    public final String source;
    public final List dropped;

    public SourceMetrics(String source, List dropped) {
        this.source = source;
        this.dropped = dropped;
    }
}
