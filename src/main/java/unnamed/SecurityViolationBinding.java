/*
 * Data binding for layout activity_security_violation: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds two views of activity_security_violation as final fields, each set once in the private
 * constructor from the bindings slot that viewsWithIds gives its id.
 */
public class SecurityViolationBinding extends g25 {
    /**
     * Maps a view id to its slot in the bindings array; slots 1 and 2 match the indexes cast
     * below, so a new view needs both an entry here and a matching cast.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image_view, 1);
        viewsWithIds.put(R.id.message_view, 2);
    }

    public final ImageView imageView;
    public final TextView messageView;

    public SecurityViolationBinding(View root) {
        // The count 3 is the highest slot in viewsWithIds (2) plus one, so bindings[1] and
        // bindings[2] are in range; a view added at slot 3 needs the count raised to 4.
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private SecurityViolationBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.imageView = (ImageView) bindings[1];
        this.messageView = (TextView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static SecurityViolationBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static SecurityViolationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_security_violation, parent, attachToParent, null);
    }

    public static SecurityViolationBinding bind(View view) {
        return new SecurityViolationBinding(view);
    }
}
