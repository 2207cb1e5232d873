/*
 * Data binding for layout fragment_check: the views that its callers read, found by id.
 */
package am.ardshin.mobile.modern.databinding;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import unnamed.g25;

public class FragmentCheckBinding extends g25 {
    /**
     * Each id is paired with the slot that the private constructor reads for its view. action_bar
     * is 1, check_box is 2 and submit_button is 3, matching bindings[1] to bindings[3]. Slot 0 is
     * never read by this class.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.check_box, 2);
        viewsWithIds.put(R.id.submit_button, 3);
    }

    public final XActionBar actionBar;
    public final XEditTextIcon checkBox;
    public final AppCompatButton submitButton;

    public FragmentCheckBinding(View root) {
        // The count 4 is one past the highest index in viewsWithIds, which is 3.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private FragmentCheckBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast assumes that the view under that id in fragment_check has the cast type. If
        // the layout changes a view's type, building the binding throws ClassCastException.
        this.actionBar = (XActionBar) bindings[1];
        this.checkBox = (XEditTextIcon) bindings[2];
        this.submitButton = (AppCompatButton) bindings[3];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and then added to parent by hand, so the binding
        // is built from the same root either way. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCheckBinding(root);
    }

    public static FragmentCheckBinding bind(View view) {
        return new FragmentCheckBinding(view);
    }
}
