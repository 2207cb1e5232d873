/*
 * Data binding for layout activity_infoboard: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views are kept in final fields, and each is set once in the private constructor from the
 * bindings array. A view that the ids map does not list has no field here.
 */
public class InfoBoardBinding extends g25 {
    /** Read once by InfoBoardActivity before inflating (a class-initialisation read). */
    public static int initToken;
    /**
     * Maps each view id to its slot in the bindings array. The private constructor reads slots 1
     * and 2, and the public constructor passes 3, one more than the highest slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.submit_button, 1);
        viewsWithIds.put(R.id.message_text, 2);
    }

    public final XSubmitButton submitButton;
    public final TextView messageText;

    public InfoBoardBinding(View root) {
        this(root, g25.e(root, 3, viewsWithIds));
    }

    private InfoBoardBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 1 is the submit button, as the static block sets it. If a slot number changes
        // there, this cast must change too, or it fails with a ClassCastException.
        this.submitButton = (XSubmitButton) bindings[1];
        this.messageText = (TextView) bindings[2];
        root.setTag(null);
        g(root);
        f();
    }

    public static InfoBoardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static InfoBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.activity_infoboard, parent, attachToParent, null);
    }

    public static InfoBoardBinding bind(View view) {
        return new InfoBoardBinding(view);
    }
}
