/*
 * Data binding for layout item_dahk: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemDahkBinding extends g25 {
    /**
     * The static block leaves this map empty, so no view of item_dahk is looked up by id, and the
     * binding declares no view fields.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
    }

    public ItemDahkBinding(View root) {
        // An array size of 1 is passed with the empty map, and the private constructor reads
        // nothing from the array it gets back.
        this(root, g25.e(root, 1, viewsWithIds));
    }

    private ItemDahkBinding(View root, Object[] bindings) {
        super(0, root, null);
        root.setTag(null);
        g(root);
        f();
    }

    public static ItemDahkBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    public static ItemDahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.item_dahk, parent, attachToParent, null);
    }

    public static ItemDahkBinding bind(View view) {
        return new ItemDahkBinding(view);
    }
}
