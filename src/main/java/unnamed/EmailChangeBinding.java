/*
 * Data binding for layout fragment_pension_email_change: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Each view field is cast from one slot of the bindings array, so a layout view whose type differs
 * from its field's type throws ClassCastException when the binding is built.
 */
public class EmailChangeBinding extends g25 {
    /**
     * Slots 1 to 7 are used, one per id; no id takes slot 0, and the constructor never reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.hint_container, 2);
        viewsWithIds.put(R.id.hint_icon, 3);
        viewsWithIds.put(R.id.hint_text, 4);
        viewsWithIds.put(R.id.email_input, 5);
        viewsWithIds.put(R.id.submit_button, 6);
        viewsWithIds.put(R.id.error_text, 7);
    }

    public final XActionBar toolbar;
    public final TextView hintContainer;
    public final ImageView hintIcon;
    public final TextView hintText;
    public final XEditTextIcon emailInput;
    public final AppCompatButton submitButton;
    public final TextView errorText;

    public EmailChangeBinding(View root) {
        // The size 8 is one more than the highest slot, 7, so an id added with slot 8 would need
        // this size raised as well.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    /**
     * All seven fields are assigned before g(root) and f() run, so code reached from those calls
     * finds them set.
     */
    private EmailChangeBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        this.hintContainer = (TextView) bindings[2];
        this.hintIcon = (ImageView) bindings[3];
        this.hintText = (TextView) bindings[4];
        this.emailInput = (XEditTextIcon) bindings[5];
        this.submitButton = (AppCompatButton) bindings[6];
        this.errorText = (TextView) bindings[7];
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Same as inflate(inflater, null, false): no parent, and nothing attached.
     */
    public static EmailChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmailChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_pension_email_change, parent, attachToParent, null);
    }

    /**
     * Builds a binding around a view that is already inflated, calling the constructor directly
     * instead of inflating the layout.
     */
    public static EmailChangeBinding bind(View view) {
        return new EmailChangeBinding(view);
    }
}
