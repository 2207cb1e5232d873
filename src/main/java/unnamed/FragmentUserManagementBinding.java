/*
 * Data binding for layout fragment_user_management: the views that its callers read, found by id.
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
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds six views: a toolbar, a passport layout and image, a selfie layout and image, and a submit
 * button.
 */
public class FragmentUserManagementBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot order is the toolbar, then the two layouts, then the button, then the images with
        // selfie before passport. The field declarations and casts below follow this order.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.layout_passport, 2);
        viewsWithIds.put(R.id.layout_selfie, 3);
        viewsWithIds.put(R.id.button_submit, 4);
        viewsWithIds.put(R.id.image_selfie, 5);
        viewsWithIds.put(R.id.image_passport, 6);
    }

    public final XActionBar toolbar;
    public final LinearLayout layoutPassport;
    public final LinearLayout layoutSelfie;
    public final AppCompatButton buttonSubmit;
    public final ImageView imageSelfie;
    public final ImageView imagePassport;

    public FragmentUserManagementBinding(View root) {
        // The size 7 is slot 6, image_passport, plus one. Adding a view means slot 7 and a size of
        // 8.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    /**
     * A view of another class under any of the six ids fails its cast with ClassCastException
     * during construction.
     */
    private FragmentUserManagementBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.layoutPassport = (LinearLayout) bindings[2];
        this.layoutSelfie = (LinearLayout) bindings[3];
        this.buttonSubmit = (AppCompatButton) bindings[4];
        this.imageSelfie = (ImageView) bindings[5];
        this.imagePassport = (ImageView) bindings[6];
        // The tag is cleared after all six fields are set.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentUserManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent through. The one-argument inflate sends a null parent with false.
        return g25.c(inflater, R.layout.fragment_user_management, parent, attachToParent, null);
    }

    public static FragmentUserManagementBinding bind(View view) {
        // Wraps an existing view without inflating, so that view must be from
        // fragment_user_management.
        return new FragmentUserManagementBinding(view);
    }
}
