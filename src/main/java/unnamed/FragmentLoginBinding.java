/*
 * Data binding for layout fragment_login, made by DataBinderMapperImpl: the views of FormViewHolder,
 * found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FragmentLoginBinding extends FormViewHolder {
    /**
     * Slots 1 to 7 follow the order of FormViewHolder's constructor parameters after root, so the
     * super call can pass bindings[1] through bindings[7] in sequence.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.error_view, 2);
        viewsWithIds.put(R.id.title_view, 3);
        viewsWithIds.put(R.id.container, 4);
        viewsWithIds.put(R.id.email_input, 5);
        viewsWithIds.put(R.id.submit_button, 6);
        viewsWithIds.put(R.id.password_input, 7);
    }

    /**
     * This constructor is the only way to build the binding; the class has no inflate or bind
     * methods.
     */
    public FragmentLoginBinding(View root) {
        // 8 is the highest slot, 7 (password_input), plus one.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private FragmentLoginBinding(View root, Object[] bindings) {
        // password_input takes slot 7 and the last argument, after submit_button at slot 6;
        // reordering the slots above means reordering these arguments to match.
        super(root, (XActionBar) bindings[1], (XErrorInline) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[4], (XEditText) bindings[5], (XSubmitButton) bindings[6], (XEditText) bindings[7]);
        root.setTag(null);
        g(root);
        f();
    }
}
