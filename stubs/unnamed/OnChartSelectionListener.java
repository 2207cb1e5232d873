// Stand-in for the MPAndroidChart library's selection listener (not served): told when the user taps a slice or taps beside them.
package unnamed;

public interface OnChartSelectionListener {
    void onValueSelected(ChartEntry entry, Highlight highlight);

    void onNothingSelected();
}
