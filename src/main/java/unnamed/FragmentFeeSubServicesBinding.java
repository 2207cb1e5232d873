/*
 * Data binding for layout fragment_fee_subservices: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Keeps thirteen views of layout fragment_fee_subservices: an action bar, three icon backgrounds,
 * three icons, two titles and five item containers split between parking and police ids. The
 * public constructor builds the slot array from the root and the id table. The private one casts
 * slots 1 to 13 into fields, clears the root's tag, and calls g and then f. inflate creates the
 * layout first, and bind wraps one that already exists.
 */
public class FragmentFeeSubServicesBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        // Backgrounds at 2 to 4 and icons at 5 to 7 follow the same order: police registration,
        // police akt, parking fine. The officer item at 13 has neither a background nor an icon.
        viewsWithIds.put(R.id.police_registration_icon_background, 2);
        viewsWithIds.put(R.id.police_akt_icon_background, 3);
        viewsWithIds.put(R.id.parking_fine_icon_background, 4);
        viewsWithIds.put(R.id.police_registration_icon, 5);
        viewsWithIds.put(R.id.police_akt_icon, 6);
        viewsWithIds.put(R.id.parking_fine_icon, 7);
        // The parking title and item take 8 and 9, and the police title and its three items take
        // 10 to 13.
        viewsWithIds.put(R.id.parking_title, 8);
        viewsWithIds.put(R.id.parking_fine_item, 9);
        viewsWithIds.put(R.id.police_title, 10);
        viewsWithIds.put(R.id.police_registration_item, 11);
        viewsWithIds.put(R.id.police_akt_item, 12);
        viewsWithIds.put(R.id.police_officer_item, 13);
    }

    public final XActionBar toolbar;
    public final ImageView policeRegistrationIconBackground;
    public final ImageView policeAktIconBackground;
    public final ImageView parkingFineIconBackground;
    public final ImageView policeRegistrationIcon;
    public final ImageView policeAktIcon;
    public final ImageView parkingFineIcon;
    public final TextView parkingTitle;
    public final LinearLayout parkingFineItem;
    public final TextView policeTitle;
    public final RelativeLayout policeRegistrationItem;
    public final LinearLayout policeAktItem;
    public final LinearLayout policeOfficerItem;

    public FragmentFeeSubServicesBinding(View root) {
        // 14 is the highest slot, 13, plus one for the root at slot 0.
        this(root, g25.e(root, 14, viewsWithIds));
    }

    private FragmentFeeSubServicesBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.policeRegistrationIconBackground = (ImageView) bindings[2];
        this.policeAktIconBackground = (ImageView) bindings[3];
        this.parkingFineIconBackground = (ImageView) bindings[4];
        this.policeRegistrationIcon = (ImageView) bindings[5];
        this.policeAktIcon = (ImageView) bindings[6];
        this.parkingFineIcon = (ImageView) bindings[7];
        this.parkingTitle = (TextView) bindings[8];
        this.parkingFineItem = (LinearLayout) bindings[9];
        this.policeTitle = (TextView) bindings[10];
        // police_registration_item is read as a RelativeLayout and the other item containers as
        // LinearLayouts. Each cast must fit the view's class in the layout, or construction throws
        // ClassCastException.
        this.policeRegistrationItem = (RelativeLayout) bindings[11];
        this.policeAktItem = (LinearLayout) bindings[12];
        this.policeOfficerItem = (LinearLayout) bindings[13];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentFeeSubServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeeSubServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_fee_subservices, parent, attachToParent, null);
    }

    public static FragmentFeeSubServicesBinding bind(View view) {
        return new FragmentFeeSubServicesBinding(view);
    }
}
