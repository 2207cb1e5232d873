/*
 * Data binding for layout fragment_other: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class OtherBinding extends g25 {
    /**
     * Maps the two view ids to slots 1 and 2. The constructor casts those slots to XActionBar and
     * RecyclerView, so a view of another type under either id throws ClassCastException.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.rv_settings, 2);
    }

    public final XActionBar toolbar;
    public final RecyclerView rvSettings;

    public OtherBinding(View root) {
        // The count 3 is one past the highest slot, so bindings[2] is in range. A new view needs
        // both a put and a larger count.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private OtherBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The fields follow the slot numbers from the static block: toolbar is 1 and rv_settings
        // is 2.
        this.toolbar = (XActionBar) bindings[1];
        this.rvSettings = (RecyclerView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static OtherBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static OtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_other, parent, attachToParent, null);
    }

    /**
     * Each call makes a new binding over a view that already holds fragment_other's ids.
     */
    public static OtherBinding bind(View view) {
        return new OtherBinding(view);
    }
}
