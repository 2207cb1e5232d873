// Stand-in for the MPAndroidChart library's legend (not served): the stand-in chart draws no legend; enabled is kept.
package unnamed;

public class ChartLegend {
    public boolean enabled = true;
}
