/*
 * Data binding for layout user_account: the views that its callers read, found by id.
 */
package am.ardshin.mobile.modern.databinding;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.g25;

public class UserAccountBinding extends g25 {
    /**
     * The ids map to slots 1 to 6. toolbar is 1 and iv_user_pic is 6, and each number must match
     * the bindings index the constructor reads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.view_header, 2);
        viewsWithIds.put(R.id.iv_upload_photo, 3);
        viewsWithIds.put(R.id.rv_operations, 4);
        viewsWithIds.put(R.id.layout_user_pic, 5);
        viewsWithIds.put(R.id.iv_user_pic, 6);
    }

    public final XActionBar toolbar;
    public final LinearLayout viewHeader;
    public final ImageView ivUploadPhoto;
    public final RecyclerView rvOperations;
    public final LinearLayout layoutUserPic;
    public final ImageView ivUserPic;

    public UserAccountBinding(View root) {
        // The count 7 is one past the highest index in viewsWithIds, which is 6.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private UserAccountBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.viewHeader = (LinearLayout) bindings[2];
        this.ivUploadPhoto = (ImageView) bindings[3];
        // rv_operations must be a RecyclerView in the layout. Every cast here throws
        // ClassCastException if user_account gives that id another view type.
        this.rvOperations = (RecyclerView) bindings[4];
        this.layoutUserPic = (LinearLayout) bindings[5];
        this.ivUserPic = (ImageView) bindings[6];
        // The root's tag is cleared before the two inherited calls that follow.
        root.setTag(null);
        g(root);
        f();
    }

    public static UserAccountBinding inflate(LayoutInflater inflater) {
        // This overload passes a null parent and false, so the view is never added to a parent.
        return inflate(inflater, null, false);
    }

    public static UserAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand only when attachToParent
        // is true. In that case parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.user_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new UserAccountBinding(root);
    }

    /**
     * The view must be a root that contains the six ids in viewsWithIds with the types cast in the
     * constructor.
     */
    public static UserAccountBinding bind(View view) {
        return new UserAccountBinding(view);
    }
}
