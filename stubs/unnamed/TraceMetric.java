// Stand-in for Firebase Performance's trace metric under a decompiler's name (not served).
package unnamed;

public class TraceMetric {
    public final String name;
    public final long durationUs;

    public TraceMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }
}
