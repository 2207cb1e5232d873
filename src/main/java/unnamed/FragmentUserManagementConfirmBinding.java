/*
 * Data binding for layout fragment_user_management_confirm: the views that its callers read, found by id.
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
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds nine views of the confirm step: a submit button, a toolbar, two input layouts, a passport
 * image and a selfie image each with a change text, and a loading layout.
 */
public class FragmentUserManagementConfirmBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 follow this order, which differs from FragmentUserManagementBinding: here
        // the button comes first, and the passport image comes before the selfie image.
        viewsWithIds.put(R.id.btn_submit, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.first_input, 3);
        viewsWithIds.put(R.id.second_input, 4);
        viewsWithIds.put(R.id.iv_passport, 5);
        viewsWithIds.put(R.id.iv_selfie, 6);
        viewsWithIds.put(R.id.tv_change_passport, 7);
        viewsWithIds.put(R.id.tv_change_selfie, 8);
        viewsWithIds.put(R.id.loading_layout, 9);
    }

    public final AppCompatButton btnSubmit;
    public final XActionBar toolbar;
    public final LinearLayout firstInput;
    public final LinearLayout secondInput;
    public final ImageView ivPassport;
    public final ImageView ivSelfie;
    public final TextView tvChangePassport;
    public final TextView tvChangeSelfie;
    public final LinearLayout loadingLayout;

    public FragmentUserManagementConfirmBinding(View root) {
        // The size 10 leaves room for slot 9, loading_layout. Adding a view means slot 10 and a
        // size of 11.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    /**
     * Every field is final and assigned exactly once from its slot. A view of another class under
     * one of these ids throws ClassCastException here.
     */
    private FragmentUserManagementConfirmBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.btnSubmit = (AppCompatButton) bindings[1];
        this.toolbar = (XActionBar) bindings[2];
        // firstInput and secondInput are cast to LinearLayout, so the layout must declare
        // first_input and second_input on LinearLayouts.
        this.firstInput = (LinearLayout) bindings[3];
        this.secondInput = (LinearLayout) bindings[4];
        this.ivPassport = (ImageView) bindings[5];
        this.ivSelfie = (ImageView) bindings[6];
        this.tvChangePassport = (TextView) bindings[7];
        this.tvChangeSelfie = (TextView) bindings[8];
        this.loadingLayout = (LinearLayout) bindings[9];
        // The root's tag is cleared only after all nine fields are set.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentUserManagementConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserManagementConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_user_management_confirm, whose name matches this class apart from the
        // Binding suffix.
        return g25.c(inflater, R.layout.fragment_user_management_confirm, parent, attachToParent, null);
    }

    public static FragmentUserManagementConfirmBinding bind(View view) {
        // Inflates nothing; the view passed in must come from fragment_user_management_confirm for
        // the nine casts to hold.
        return new FragmentUserManagementConfirmBinding(view);
    }
}
