/*
 * Data binding for layout fragment_status_zone: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Final fields are filled only once, in the private constructor, from the array g25.e returns.
 * Here slot 0 is read as well.
 */
public class StatusZoneBinding extends g25 {
    /** The form ItemShowBinding hands its views in; the views are found by id as above. */
    protected StatusZoneBinding(View root, ImageView view1, LinearLayout view2, TextView view3, TextView view4, LinearLayout view5) {
        this(root);
    }

    /**
     * Holds ids only for slots 1 to 5, from title_tv (1) to items_container (5). No id maps to
     * slot 0, although the constructor reads that slot as rootLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.subtitle_tv, 2);
        viewsWithIds.put(R.id.back_button, 3);
        viewsWithIds.put(R.id.header_layout, 4);
        viewsWithIds.put(R.id.items_container, 5);
    }

    public final TextView titleTv;
    public final TextView subtitleTv;
    public final AppCompatButton backButton;
    public final LinearLayout headerLayout;
    public final LinearLayout itemsContainer;
    public final LinearLayout rootLayout;

    public StatusZoneBinding(View root) {
        // 6 is one more than the highest slot, 5, which belongs to items_container.
        this(root, g25.e(root, 6, viewsWithIds));
    }

    private StatusZoneBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 0 has no id in viewsWithIds. rootLayout takes whatever g25.e put there, and the
        // cast needs that value to be a LinearLayout or null.
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleTv = (TextView) bindings[1];
        this.subtitleTv = (TextView) bindings[2];
        // The view with id back_button must be an AppCompatButton in the layout, or this cast
        // throws ClassCastException.
        this.backButton = (AppCompatButton) bindings[3];
        this.headerLayout = (LinearLayout) bindings[4];
        this.itemsContainer = (LinearLayout) bindings[5];
        // Runs only after all six fields are cast.
        root.setTag(null);
        g(root);
        f();
    }

    public static StatusZoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatusZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding returned is whatever g25.c gives for fragment_status_zone with these parent
        // arguments.
        return g25.c(inflater, R.layout.fragment_status_zone, parent, attachToParent, null);
    }

    public static StatusZoneBinding bind(View view) {
        // Runs the public constructor's slot lookup and casts on a view the caller already holds.
        return new StatusZoneBinding(view);
    }
}
