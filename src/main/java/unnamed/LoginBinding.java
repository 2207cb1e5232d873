/*
 * Data binding for layout activity_login: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XProgressBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentContainerView;

public class LoginBinding extends g25 {
    /**
     * Maps each view id to its slot in the bindings array. Slots 1, 2 and 3 are the indexes that
     * the private constructor reads into its three fields.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Read by LoginActivity before it inflates the layout; nothing depends on its value. */
    public static int initToken;

    static {
        viewsWithIds.put(R.id.loading_layout, 1);
        viewsWithIds.put(R.id.progress_indicator, 2);
        viewsWithIds.put(R.id.fragment_container, 3);
    }

    public final RelativeLayout loadingLayout;
    public final XProgressBar progressIndicator;
    public final FragmentContainerView fragmentContainer;

    public LoginBinding(View root) {
        // 4 is the number of slots, which makes index 3 valid. Slot 0 is never read by this class.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private LoginBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The casts assume that the views with these ids in activity_login are of these types. A
        // view of another type throws ClassCastException here.
        this.loadingLayout = (RelativeLayout) bindings[1];
        this.progressIndicator = (XProgressBar) bindings[2];
        this.fragmentContainer = (FragmentContainerView) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root is left for the caller to attach, for example
        // through setContentView.
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_login, parent, attachToParent, null);
    }

    public static LoginBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return new LoginBinding(view);
    }
}
