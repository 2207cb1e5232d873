/*
 * Data binding for layout fragment_map_zone: the views that its callers read, found by id.
 */
package unnamed;

import com.google.android.gms.maps.MapView;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMapZoneBinding extends g25 {
    /**
     * Slots run 1 to 9 in the order listed, and the constructor reads bindings[n] for the n-th
     * entry: map_view at 1 becomes mapView, content_layout at 9 becomes contentLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.map_view, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.export_text, 3);
        viewsWithIds.put(R.id.map_button, 4);
        viewsWithIds.put(R.id.action_bar, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.no_data_view, 7);
        viewsWithIds.put(R.id.loading_layout, 8);
        viewsWithIds.put(R.id.content_layout, 9);
    }

    /**
     * mapView is a Google Maps MapView, which only draws once the host forwards its lifecycle
     * calls to it; nothing in this class does that.
     */
    public final MapView mapView;
    public final TextView titleText;
    public final TextView exportText;
    public final AppCompatButton mapButton;
    public final XActionBar actionBar;
    public final RecyclerView recyclerView;
    /**
     * noDataView, loadingLayout and contentLayout are plain LinearLayouts here, unlike the
     * XProgressBar and XNoDataFound panels in FragmentMapBinding, so only LinearLayout methods are
     * available on them.
     */
    public final LinearLayout noDataView;
    public final LinearLayout loadingLayout;
    public final LinearLayout contentLayout;

    public FragmentMapZoneBinding(View root) {
        // 10 is the highest slot, 9, plus one.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private FragmentMapZoneBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mapView = (MapView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.exportText = (TextView) bindings[3];
        this.mapButton = (AppCompatButton) bindings[4];
        this.actionBar = (XActionBar) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.noDataView = (LinearLayout) bindings[7];
        this.loadingLayout = (LinearLayout) bindings[8];
        this.contentLayout = (LinearLayout) bindings[9];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentMapZoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMapZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate forwards here with no parent and attachToParent false.
        return g25.c(inflater, R.layout.fragment_map_zone, parent, attachToParent, null);
    }

    /**
     * Creates no views; each field comes from the given root through the slot table above.
     */
    public static FragmentMapZoneBinding bind(View view) {
        return new FragmentMapZoneBinding(view);
    }
}
