/*
 * Data binding for layout dialog_dahk: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding for dialog_dahk that exposes four views. viewsWithIds maps each view id to a slot
 * number, and the public constructor collects a five-slot array that the private one casts into
 * fields by those numbers. The inflate methods create a new layout, while bind wraps a view that
 * already exists.
 */
public class DahkBinding extends g25 {
    /**
     * The numbers here are array indexes read in the private constructor, so an id and its index
     * must change together.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_dahk, 1);
        viewsWithIds.put(R.id.tv_other, 2);
        viewsWithIds.put(R.id.tv_sum, 3);
        viewsWithIds.put(R.id.toolbar, 4);
    }

    public final TextView tvDAHK;
    public final TextView tvOther;
    public final TextView tvSum;
    public final XActionBar toolbar;

    public DahkBinding(View root) {
        // Here 5 is the array length, covering slots 0 to 4. Only 1 to 4 are named by
        // viewsWithIds.
        this(root, g25.e(root, 5, viewsWithIds));
    }

    private DahkBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.tvDAHK = (TextView) bindings[1];
        this.tvOther = (TextView) bindings[2];
        this.tvSum = (TextView) bindings[3];
        this.toolbar = (XActionBar) bindings[4];
        root.setTag(null);
        g(root);
        f();
    }

    public static DahkBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    public static DahkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.dialog_dahk, parent, attachToParent, null);
    }

    /**
     * Builds the binding on an already inflated view instead of inflating a new one.
     */
    public static DahkBinding bind(View view) {
        return new DahkBinding(view);
    }
}
