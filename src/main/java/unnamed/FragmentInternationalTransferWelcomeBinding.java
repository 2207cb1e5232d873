/*
 * Data binding for layout fragment_international_transfer_welcome: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

public class FragmentInternationalTransferWelcomeBinding extends g25 {
    /**
     * Slots 1 to 4 in the order the constructor reads them: x_action_bar, iv_globe,
     * tv_welcome_title, btn_next.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.x_action_bar, 1);
        viewsWithIds.put(R.id.iv_globe, 2);
        viewsWithIds.put(R.id.tv_welcome_title, 3);
        viewsWithIds.put(R.id.btn_next, 4);
    }

    public final XActionBar xActionBar;
    public final ImageView ivGlobe;
    public final TextView tvWelcomeTitle;
    public final AppCompatButton btnNext;

    public FragmentInternationalTransferWelcomeBinding(View root) {
        // 5 is the highest slot, 4, plus one.
        this(root, g25.e(root, 5, viewsWithIds));
    }

    private FragmentInternationalTransferWelcomeBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The slot numbers, not the order of the fields, decide which view lands where; swapping
        // two put calls above without swapping these indices gives a ClassCastException or the
        // wrong view.
        this.xActionBar = (XActionBar) bindings[1];
        this.ivGlobe = (ImageView) bindings[2];
        this.tvWelcomeTitle = (TextView) bindings[3];
        this.btnNext = (AppCompatButton) bindings[4];
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentInternationalTransferWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInternationalTransferWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation with an optional parent; the one-argument overload sends a null parent and
        // false here.
        return g25.c(inflater, R.layout.fragment_international_transfer_welcome, parent, attachToParent, null);
    }

    /**
     * Builds the binding over an existing root without inflating anything new.
     */
    public static FragmentInternationalTransferWelcomeBinding bind(View view) {
        return new FragmentInternationalTransferWelcomeBinding(view);
    }
}
