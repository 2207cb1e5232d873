/*
 * Data binding for layout fragment_arcapay_settings: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Each view field is cast from one slot of the bindings array, so a layout view of another type
 * throws ClassCastException when the binding is built.
 */
public class FragmentArcaPaySettingsBinding extends g25 {
    /**
     * Slots 1 to 6 are used, one per id; no id takes slot 0, and the constructor never reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.product_select, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.hint_layout, 3);
        viewsWithIds.put(R.id.info_icon, 4);
        viewsWithIds.put(R.id.info_text, 5);
        viewsWithIds.put(R.id.submit_button, 6);
    }

    public final XSelectTextIcon productSelect;
    public final XActionBar toolbar;
    public final TextView hintLayout;
    public final ImageView infoIcon;
    public final TextView infoText;
    public final AppCompatButton submitButton;

    public FragmentArcaPaySettingsBinding(View root) {
        // The size 7 is the highest slot, 6, plus one.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    /**
     * All six fields are assigned before g(root) and f() run, so code reached from those calls
     * finds them set.
     */
    private FragmentArcaPaySettingsBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.productSelect = (XSelectTextIcon) bindings[1];
        this.toolbar = (XActionBar) bindings[2];
        this.hintLayout = (TextView) bindings[3];
        this.infoIcon = (ImageView) bindings[4];
        this.infoText = (TextView) bindings[5];
        this.submitButton = (AppCompatButton) bindings[6];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Shorthand for no parent and no attaching.
     */
    public static FragmentArcaPaySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArcaPaySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_arcapay_settings, parent, attachToParent, null);
    }

    /**
     * Builds a binding on a view that is already inflated, calling the constructor directly.
     */
    public static FragmentArcaPaySettingsBinding bind(View view) {
        return new FragmentArcaPaySettingsBinding(view);
    }
}
