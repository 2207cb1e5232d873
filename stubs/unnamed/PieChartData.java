// Stand-in for the MPAndroidChart library's pie data (not served): chart data whose data sets are PieDataSets.
package unnamed;

public class PieChartData extends ChartDataBase {
}
