/*
 * Data binding for layout fragment_car_subservices: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the four views of its layout and is the superclass of FragmentCarSubservicesBinding, which
 * uses the same layout id.
 */
public class FragmentCarSubServicesBinding extends g25 {
    /**
     * Four entries at slots 1 to 4: toolbar, the grid and list buttons, and the recycler view.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.grid_button, 2);
        viewsWithIds.put(R.id.list_button, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    public final XActionBar toolbar;
    /**
     * Both layout toggles are plain ImageView fields, at slots 2 and 3.
     */
    public final ImageView gridButton;
    public final ImageView listButton;
    public final RecyclerView recyclerView;

    public FragmentCarSubServicesBinding(View root) {
        // The array length is 5, one past slot 4.
        this(root, g25.e(root, 5, viewsWithIds));
    }

    /**
     * Private, so a subclass reaches it only through the public one-argument constructor.
     */
    private FragmentCarSubServicesBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.gridButton = (ImageView) bindings[2];
        this.listButton = (ImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        // The tag is cleared after all four fields are assigned, and g(root) and f() run last.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Detached inflate: null parent, attach false.
     */
    public static FragmentCarSubServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCarSubServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id, the parent and attach flag, and a null last argument.
        return g25.c(inflater, R.layout.fragment_car_subservices, parent, attachToParent, null);
    }

    public static FragmentCarSubServicesBinding bind(View view) {
        return new FragmentCarSubServicesBinding(view);
    }
}
