// Stand-in for Firebase Performance's trace-metric builder under a decompiler's name (not served): builds the trace's name and duration.
package unnamed;

public class TraceMetricBuilder implements MessageBuilder {
    public String name;
    public long durationUs;

    @Override
    public Object build() {
        return new TraceMetric(name, durationUs);
    }
}
