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

/**
 * Holds typed references to nine views of the car-insurance search layout. These are the action
 * bar, a hint layout with an icon and two texts, two XEditText inputs, a LinearLayout named
 * searchButton and an XFavorites view. The public constructor passes the root, the count 10 and
 * viewsWithIds to g25.e. The private constructor casts slots 1 to 9 into final fields and then
 * calls g(root) and f().
 */
public class FragmentServiceInsuranceCarSearchBinding extends g25 {
    /**
     * The ids here are single letters, put in an order that differs from slot order: R.id.k takes
     * slot 1 (actionBar), R.id.o slot 5 (secondHintText), R.id.s slot 8 (searchButton) and R.id.r
     * slot 9 (favorites). SparseIntArray keys by id, so the order of the put calls does not
     * matter; the slot number links each id to its field.
     */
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

    public final XActionBar actionBar;
    public final LinearLayout hintLayout;
    public final ImageView hintIcon;
    public final TextView firstHintText;
    public final TextView secondHintText;
    public final XEditText plateNumberInput;
    public final XEditText documentInput;
    public final LinearLayout searchButton;
    public final XFavorites favorites;

    public FragmentServiceInsuranceCarSearchBinding(View root) {
        // 10 is the highest slot, 9, plus one.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    /**
     * A slot whose view is not of its cast class, for example slot 9 not holding an XFavorites,
     * throws ClassCastException, and setTag, g and f are skipped.
     */
    private FragmentServiceInsuranceCarSearchBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.actionBar = (XActionBar) bindings[1];
        this.hintLayout = (LinearLayout) bindings[2];
        this.hintIcon = (ImageView) bindings[3];
        this.firstHintText = (TextView) bindings[4];
        this.secondHintText = (TextView) bindings[5];
        this.plateNumberInput = (XEditText) bindings[6];
        this.documentInput = (XEditText) bindings[7];
        this.searchButton = (LinearLayout) bindings[8];
        this.favorites = (XFavorites) bindings[9];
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
        // Builds the binding over an existing view through the public constructor, with the same
        // count and casts.
        return new FragmentServiceInsuranceCarSearchBinding(view);
    }
}
