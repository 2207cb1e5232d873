/*
 * Data binding for layout fragment_log_list: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentLogListBinding extends g25 {
    /**
     * One entry: recycler_log at slot 1, read into recyclerLog.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recycler_log, 1);
    }

    public final RecyclerView recyclerLog;

    public FragmentLogListBinding(View root) {
        // 2 is slot 1 plus one, leaving room for recycler_log after slot 0.
        this(root, g25.e(root, 2, viewsWithIds));
    }

    private FragmentLogListBinding(View root, Object[] bindings) {
        super(0, root, null);
        // This class attaches no adapter or layout manager to recyclerLog.
        this.recyclerLog = (RecyclerView) bindings[1];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentLogListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLogListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Both inflate overloads end here; the one-argument form passes a null parent and false.
        return g25.c(inflater, R.layout.fragment_log_list, parent, attachToParent, null);
    }

    /**
     * Unlike inflate, creates no views; it reads them from the given root.
     */
    public static FragmentLogListBinding bind(View view) {
        return new FragmentLogListBinding(view);
    }
}
