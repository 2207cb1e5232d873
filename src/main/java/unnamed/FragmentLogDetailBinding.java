/*
 * Data binding for layout fragment_log_detail: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FragmentLogDetailBinding extends g25 {
    /**
     * Only one id is listed, txt_json at slot 1; slot 0 is left to the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_json, 1);
    }

    public final TextView txtJson;

    public FragmentLogDetailBinding(View root) {
        // 2 covers slot 0 and txt_json's slot 1.
        this(root, g25.e(root, 2, viewsWithIds));
    }

    private FragmentLogDetailBinding(View root, Object[] bindings) {
        super(0, root, null);
        // If the layout's txt_json view is not a TextView or a subclass, this cast throws
        // ClassCastException.
        this.txtJson = (TextView) bindings[1];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentLogDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLogDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_log_detail, parent, attachToParent, null);
    }

    /**
     * Builds the binding over a root that is already inflated, reading the view from it instead of
     * creating one.
     */
    public static FragmentLogDetailBinding bind(View view) {
        return new FragmentLogDetailBinding(view);
    }
}
