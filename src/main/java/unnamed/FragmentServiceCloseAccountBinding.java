/*
 * Data binding for layout fragment_service_close_account: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Six views in slots 1 to 6. Go by the declared types, not the names: rightIcon is an
 * XSelectTextIcon, leftIcon an XEditTextIcon and editText a plain TextView.
 */
public class FragmentServiceCloseAccountBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.right_icon, 1);
        viewsWithIds.put(R.id.action_bar, 2);
        viewsWithIds.put(R.id.left_icon, 3);
        viewsWithIds.put(R.id.submit_button, 4);
        viewsWithIds.put(R.id.edit_text, 5);
        viewsWithIds.put(R.id.container, 6);
    }

    public final XSelectTextIcon rightIcon;
    public final XActionBar actionBar;
    public final XEditTextIcon leftIcon;
    public final AppCompatButton submitButton;
    public final TextView editText;
    public final LinearLayout container;

    public FragmentServiceCloseAccountBinding(View root) {
        // 7 is the highest slot, 6, plus one for the root at index 0.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    private FragmentServiceCloseAccountBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.rightIcon = (XSelectTextIcon) bindings[1];
        this.actionBar = (XActionBar) bindings[2];
        this.leftIcon = (XEditTextIcon) bindings[3];
        // submitButton is a plain AppCompatButton rather than the XSubmitButton used by the
        // sibling service bindings, so a layout that holds an XSubmitButton there passes the cast
        // only if that class extends AppCompatButton.
        this.submitButton = (AppCompatButton) bindings[4];
        this.editText = (TextView) bindings[5];
        this.container = (LinearLayout) bindings[6];
        // Clears the root view's tag before g(root) and f() run.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCloseAccountBinding inflate(LayoutInflater inflater) {
        // Overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCloseAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id with the caller's parent and attach flag unchanged.
        return g25.c(inflater, R.layout.fragment_service_close_account, parent, attachToParent, null);
    }

    public static FragmentServiceCloseAccountBinding bind(View view) {
        // Wraps an existing view without inflating it.
        return new FragmentServiceCloseAccountBinding(view);
    }
}
