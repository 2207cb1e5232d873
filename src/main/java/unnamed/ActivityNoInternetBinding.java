/*
 * Data binding for layout activity_no_internet: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;

public class ActivityNoInternetBinding extends g25 {
    /**
     * Maps each view id to the slot of the array that the constructor reads: icon_view goes to
     * slot 1 and retry_button to slot 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.icon_view, 1);
        viewsWithIds.put(R.id.retry_button, 2);
    }

    public final ImageView iconView;
    public final AppCompatButton retryButton;

    public ActivityNoInternetBinding(View root) {
        // The size 3 is one past the highest slot in viewsWithIds, so slots 1 and 2 exist. Slot 0
        // is not read here.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private ActivityNoInternetBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must match the view's type in the layout, because a different type throws
        // ClassCastException.
        this.iconView = (ImageView) bindings[1];
        this.retryButton = (AppCompatButton) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static ActivityNoInternetBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and attachment off.
        return inflate(inflater, null, false);
    }

    public static ActivityNoInternetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_no_internet, parent, attachToParent, null);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityNoInternetBinding bind(View view) {
        return new ActivityNoInternetBinding(view);
    }
}
