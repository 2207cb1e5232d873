/*
 * Binding of fragment_dashboard: the header (user name, customer switch, stories, balance eye, QR
 * scanner, header services) above the panel that holds the dashboard list. The constructor maps the views
 * by id with g25.e and keeps them in typed fields.
 */
package unnamed;

import am.ardshin.mobile.modern.R;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a screen typed access to thirteen views of layout fragment_dashboard: the RelativeLayout
 * root at slot 0 and twelve mapped children. Every field is final and is filled once during
 * construction from slots 0 to 12. After the casts, the root layout's tag is cleared, and g and
 * then f are called on the base class. inflate hands the layout id to g25.c, and this class has no
 * bind method.
 */
public final class FragmentDashboardBinding extends g25 {

    public final RelativeLayout rootLayout;
    public final View viewStatusBar;
    public final LinearLayout headerLayout;
    public final TextView textUserName;
    public final LinearLayout layoutChangeCustomer;
    public final ImageView imageEye;
    public final ImageView imageQr;
    public final LinearLayout headerServicesLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout scrollLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final TextView textStories;

    /** Maps each view id to its slot in the bindings array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from the status bar view and header at 1 down to the list, bottom layout and
        // stories text. Slot 0 has no entry here, yet bindings[0] is still read as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.textUserName, 3);
        sViewsWithIds.put(R.id.layoutChangeCustomer, 4);
        sViewsWithIds.put(R.id.imageEye, 5);
        sViewsWithIds.put(R.id.imageQr, 6);
        sViewsWithIds.put(R.id.headerServicesLayout, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.scrollLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottomLayout, 11);
        sViewsWithIds.put(R.id.textStories, 12);
    }

    public FragmentDashboardBinding(View view) {
        // 13 is the highest slot, 12, plus one for the root at slot 0.
        this(view, g25.e(view, 13, sViewsWithIds));
    }

    private FragmentDashboardBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Slot 0 is the root itself, cast to RelativeLayout. The layout's top view must be a
        // RelativeLayout, or construction throws ClassCastException.
        rootLayout = (RelativeLayout) bindings[0];
        viewStatusBar = (View) bindings[1];
        headerLayout = (LinearLayout) bindings[2];
        textUserName = (TextView) bindings[3];
        layoutChangeCustomer = (LinearLayout) bindings[4];
        imageEye = (ImageView) bindings[5];
        imageQr = (ImageView) bindings[6];
        headerServicesLayout = (LinearLayout) bindings[7];
        contentLayout = (RelativeLayout) bindings[8];
        scrollLayout = (LinearLayout) bindings[9];
        recyclerView = (RecyclerView) bindings[10];
        bottomLayout = (LinearLayout) bindings[11];
        textStories = (TextView) bindings[12];
        // Clears the root layout's tag only after every slot has been read into its field.
        rootLayout.setTag(null);
        g(view);
        f();
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_dashboard, parent, attachToParent, null);
    }
}
