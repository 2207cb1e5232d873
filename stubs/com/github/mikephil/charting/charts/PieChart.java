// Stand-in for the MPAndroidChart PieChart (a JitPack library, not served): the pie chart view of layouts; the drawing is in its base PieChartView.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PieChartView;

public class PieChart extends PieChartView {
    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
