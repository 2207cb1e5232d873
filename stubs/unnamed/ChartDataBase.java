// Stand-in for the MPAndroidChart library's chart data (not served): the data sets of a chart and their value bounds.
package unnamed;

import java.util.ArrayList;

public class ChartDataBase {
    public ArrayList dataSets = new ArrayList();
    public float yMax;
    public float yMin;
    public float xMax;
    public float xMin;
    public float leftMax;
    public float leftMin;
    public float rightMax;
    public float rightMin;
}
