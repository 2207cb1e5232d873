/*
 * Binds fragment_map: the header with its status-bar padding and action bar, the branch / ATM
 * tabs, the place list, the loading and no-data panels and the map.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import am.ardshin.mobile.modern.ui.view.XTabs;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

public class FragmentMapBinding extends g25 {
    /** Slot of each bound view; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.statusBarPadding, 1);
        viewsWithIds.put(R.id.headerBackground, 2);
        viewsWithIds.put(R.id.actionBar, 3);
        viewsWithIds.put(R.id.tabs, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.loadingLayout, 6);
        viewsWithIds.put(R.id.noDataFound, 7);
        viewsWithIds.put(R.id.mapView, 8);
    }

    /**
     * Starts at -1L, which is still the value while g(root) runs in the constructor; the
     * constructor then sets it to 1L, and a() clears it to 0L.
     */
    public long mDirtyFlags = -1L;
    public final View statusBarPadding;
    public final LinearLayout headerBackground;
    public final XActionBar actionBar;
    public final XTabs tabs;
    public final RecyclerView recyclerView;
    public final XProgressBar loadingLayout;
    public final XNoDataFound noDataFound;
    public final MapView mapView;

    public FragmentMapBinding(View root) {
        // 9 is the highest slot, 8 (mapView), plus one.
        this(root, g25.e(root, 9, viewsWithIds));
    }

    private FragmentMapBinding(View root, Object[] bindings) {
        super(0, root, null);
        statusBarPadding = (View) bindings[1];
        headerBackground = (LinearLayout) bindings[2];
        actionBar = (XActionBar) bindings[3];
        tabs = (XTabs) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        loadingLayout = (XProgressBar) bindings[6];
        noDataFound = (XNoDataFound) bindings[7];
        // mapView is a Google Maps MapView, which only works once its host forwards lifecycle
        // calls such as onCreate and onResume to it; this binding does not do that.
        mapView = (MapView) bindings[8];
        ((View) bindings[0]).setTag(null);
        g(root);
        // Done after g(root) and before f(), so f() runs with the flag at 1L and b() reporting
        // true.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        f();
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only this three-argument inflate exists, with no one-argument form and no bind(View);
        // other code builds this binding either here or through the public constructor.
        return g25.c(inflater, R.layout.fragment_map, parent, attachToParent, null);
    }

    @Override
    public final void a() {
        // Locks the same monitor as b() and the constructor, so threads reading and writing the
        // flag see the whole 64-bit value, which Java does not promise for a plain long write.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b() {
        synchronized (this) {
            // Returns true right after construction (value 1L) and false once a() has run, until
            // the public field is set nonzero again.
            return mDirtyFlags != 0L;
        }
    }
}
