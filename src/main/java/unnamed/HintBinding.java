/*
 * Data binding for layout activity_hint: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class HintBinding extends g25 {
    /** Read once by HintActivity before inflating (a class-initialisation read). */
    public static int staticMarker;
    /**
     * Two ids take slots 1 and 2.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.message_text, 2);
    }

    public final XActionBar actionBar;
    public final TextView messageText;

    public HintBinding(View root) {
        // Size 3 is the highest slot, 2, plus one.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private HintBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The view at action_bar must be an XActionBar and the view at message_text a TextView, or
        // the casts throw ClassCastException.
        this.actionBar = (XActionBar) bindings[1];
        this.messageText = (TextView) bindings[2];
        // The tag is cleared, and g and f run, only after both final fields are set.
        root.setTag(null);
        g(root);
        f();
    }

    public static HintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_hint, parent, attachToParent, null);
    }

    /**
     * Wraps an existing activity_hint root without inflating it again.
     */
    public static HintBinding bind(View view) {
        return new HintBinding(view);
    }
}
