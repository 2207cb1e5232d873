// Stand-in for the MPAndroidChart library's pie entry (not served): one slice's value, label and extra data.
package unnamed;

public class PieEntry extends ChartEntry {
    public String label;
    public float extra;
}
