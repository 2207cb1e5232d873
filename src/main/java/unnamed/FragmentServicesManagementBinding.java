/*
 * Data binding for layout fragment_services_management: the views that its callers read, found by the ids
 * DataBinderMapperImpl gives them (the action bar, the info text and the rights list).
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentServicesManagementBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.actionbar, 1);
        viewsWithIds.put(R.id.layoutContent, 2);
        viewsWithIds.put(R.id.textTitle, 3);
    }

    public final XActionBar toolbar;
    public final TextView tvInfo;
    public final RecyclerView rvUserRights;

    public FragmentServicesManagementBinding(View root) {
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private FragmentServicesManagementBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.tvInfo = (TextView) bindings[2];
        this.rvUserRights = (RecyclerView) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicesManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServicesManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not through DataBinderMapperImpl: it maps this layout to FragmentServicesManagementBindingImpl, another holder of the same views.
        View root = inflater.inflate(R.layout.fragment_services_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentServicesManagementBinding(root);
    }

    public static FragmentServicesManagementBinding bind(View view) {
        return new FragmentServicesManagementBinding(view);
    }
}
