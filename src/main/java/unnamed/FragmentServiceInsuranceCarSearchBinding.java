/*
 * Data binding for layout fragment_service_insurance_car_search: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XFavorites;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentServiceInsuranceCarSearchBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.k, 1);
        viewsWithIds.put(R.id.n, 2);
        viewsWithIds.put(R.id.p, 3);
        viewsWithIds.put(R.id.q, 4);
        viewsWithIds.put(R.id.o, 5);
        viewsWithIds.put(R.id.m, 6);
        viewsWithIds.put(R.id.l, 7);
        viewsWithIds.put(R.id.s, 8);
        viewsWithIds.put(R.id.r, 9);
    }

    public final XActionBar k;
    public final LinearLayout n;
    public final ImageView p;
    public final TextView q;
    public final TextView o;
    public final XEditText m;
    public final XEditText l;
    public final LinearLayout s;
    public final XFavorites r;

    public FragmentServiceInsuranceCarSearchBinding(View root) {
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private FragmentServiceInsuranceCarSearchBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.k = (XActionBar) bindings[1];
        this.n = (LinearLayout) bindings[2];
        this.p = (ImageView) bindings[3];
        this.q = (TextView) bindings[4];
        this.o = (TextView) bindings[5];
        this.m = (XEditText) bindings[6];
        this.l = (XEditText) bindings[7];
        this.s = (LinearLayout) bindings[8];
        this.r = (XFavorites) bindings[9];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceInsuranceCarSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentServiceInsuranceCarSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_insurance_car_search, parent, attachToParent, null);
    }

    public static FragmentServiceInsuranceCarSearchBinding bind(View view) {
        return new FragmentServiceInsuranceCarSearchBinding(view);
    }
}
