/*
 * Data binding for layout fragment_callback: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds the three views of its layout, cast from slots 1 to 3 in the private constructor.
 */
public class FragmentCallbackBinding extends g25 {
    /**
     * toolbar at 1, phone_input at 2 and submit_button at 3, matching the indexes the constructor
     * reads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.phone_input, 2);
        viewsWithIds.put(R.id.submit_button, 3);
    }

    public final XActionBar toolbar;
    /**
     * The phone input is typed XEditTextSelectIcon, as the cast at slot 2 requires.
     */
    public final XEditTextSelectIcon phoneInput;
    public final AppCompatButton submitButton;

    public FragmentCallbackBinding(View root) {
        // 4 is the top slot (3) plus one.
        this(root, g25.e(root, 4, viewsWithIds));
    }

    private FragmentCallbackBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.phoneInput = (XEditTextSelectIcon) bindings[2];
        this.submitButton = (AppCompatButton) bindings[3];
        // Runs after the three fields are set: the root's tag is cleared, then g(root) and f() are
        // called.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Null parent and no attach, so the result's root is not attached.
     */
    public static FragmentCallbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCallbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes this layout's id, the parent, the attach flag and a null last argument.
        return g25.c(inflater, R.layout.fragment_callback, parent, attachToParent, null);
    }

    public static FragmentCallbackBinding bind(View view) {
        return new FragmentCallbackBinding(view);
    }
}
