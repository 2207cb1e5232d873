/*
 * Data binding for layout fragment_statistics, made by DataBinderMapperImpl: the views of ReportViewHolder, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Keeps no fields of its own. It reads six views into ReportViewHolder's constructor, and it has
 * no inflate or bind, so instances come only from its public constructor.
 */
public final class FragmentStatisticsBinding extends ReportViewHolder {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 follow the order of ReportViewHolder's constructor arguments: action bar,
        // content layout, no-data view, pie chart, header layout and list.
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.content_layout, 2);
        viewsWithIds.put(R.id.no_data_view, 3);
        viewsWithIds.put(R.id.pie_chart, 4);
        viewsWithIds.put(R.id.header_layout, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    public FragmentStatisticsBinding(View root) {
        // The size 7 leaves room for slot 6, recycler_view, the highest in viewsWithIds.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private FragmentStatisticsBinding(View root, Object[] bindings) {
        // A view under one of these ids that is not of the cast class throws ClassCastException
        // here, before the super call completes.
        super(root, (XActionBar) bindings[1], (LinearLayout) bindings[2], (XNoDataFound) bindings[3], (PieChart) bindings[4], (RelativeLayout) bindings[5], (RecyclerView) bindings[6]);
        root.setTag(null);
        g(root);
        f();
    }
}
