// Stand-in for the MPAndroidChart library's pie data set (not served): the slices (entriesList) with their colours and the look of their value labels.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    public List entriesList;
    /** Slice colours, used in turn. */
    public ArrayList colors;
    /** Value label colours, used in turn. */
    public ArrayList valueColors;
    public String name;
    public int axis;
    public boolean drawValues;
    public int formType;
    public float xOffset;
    public float yOffset;
    public boolean highlightEnabled;
    public ChartValueFormatter defaultValueFormatter;
    public ChartValueFormatter valueFormatter;
    public float valueTextSize;
    public boolean visible;
    public float yMax;
    public float yMin;
    public float xMax;
    public float xMin;
    /** Space between slices, in pixels. */
    public float yOffsetSum;
    /** How far a highlighted slice moves out, in pixels. */
    public float textSizeSum;
    public int drawMode;
    public int drawMode2;
    public int shadowColor;
    public float shadowWidth;
    public float shadowDistance;
    public float shadowAlpha;
    public float shadowAlphaSum;
    public boolean drawLabels;
}
