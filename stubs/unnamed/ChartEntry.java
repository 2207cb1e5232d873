// Stand-in for the MPAndroidChart library's entry (a JitPack library, not served): one value of a chart.
package unnamed;

public class ChartEntry {
    public float value;
}
