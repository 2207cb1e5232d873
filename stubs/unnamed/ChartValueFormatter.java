// Stand-in for the MPAndroidChart library's value formatter (not served): turns a slice's value into its label text.
package unnamed;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class ChartValueFormatter {
    public DecimalFormat format = new DecimalFormat("###,###,##0.0");
    /** The chart the values belong to: with percent values on, the text ends in " %". */
    public PieChart chart;

    public String formatValue(float value) {
        String text = format.format(value);
        return chart != null && chart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
