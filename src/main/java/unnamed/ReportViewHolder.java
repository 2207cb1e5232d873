/*
 * Abstract binding holder for a report screen layout. It exposes the action bar, content
 * container, no-data view, pie chart, header layout and RecyclerView as final fields, all set once
 * in the constructor. The root view goes to g25 with 0 and null as the remaining
 * arguments.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ReportViewHolder extends g25 {
    public final XActionBar actionBar;
    public final LinearLayout contentLayout;
    public static final int KIND = 0;
    public final XNoDataFound noDataView;
    public final PieChart pieChart;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;

    public ReportViewHolder(View view, XActionBar actionBar, LinearLayout contentLayout, XNoDataFound noDataView, PieChart pieChart, RelativeLayout headerLayout, RecyclerView recyclerView) {
        super(0, view, null);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.noDataView = noDataView;
        this.pieChart = pieChart;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }
}
