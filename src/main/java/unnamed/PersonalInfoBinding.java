/*
 * Data binding for layout fragment_personal_info: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PersonalInfoBinding extends g25 {
    /**
     * Maps the six view ids to slots 1 to 6. The constructor casts each slot to its field type, so
     * phone_field must be an XSelectTextIcon and the other four fields must be XEditText, or a
     * ClassCastException is thrown.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.phone_field, 2);
        viewsWithIds.put(R.id.email_field, 3);
        viewsWithIds.put(R.id.person_num_field, 4);
        viewsWithIds.put(R.id.birthdate_field, 5);
        viewsWithIds.put(R.id.name_field, 6);
    }

    public final XActionBar toolbar;
    public final XSelectTextIcon phoneField;
    public final XEditText emailField;
    public final XEditText personNumField;
    public final XEditText birthdateField;
    public final XEditText nameField;

    public PersonalInfoBinding(View root) {
        // The count 7 is one past the highest slot, 6, so bindings[6] is in range. Adding a view
        // needs both a new put and a larger count.
        this(root, g25.e(root, 7, viewsWithIds));
    }

    /**
     * The slots are read by the numbers set in the static block, e.g. name_field was put at 6 and
     * is read from bindings[6].
     */
    private PersonalInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.toolbar = (XActionBar) bindings[1];
        // phone_field is the only view bound as XSelectTextIcon rather than XEditText.
        this.phoneField = (XSelectTextIcon) bindings[2];
        this.emailField = (XEditText) bindings[3];
        this.personNumField = (XEditText) bindings[4];
        this.birthdateField = (XEditText) bindings[5];
        this.nameField = (XEditText) bindings[6];
        root.setTag(null);
        g(root);
        f();
    }

    public static PersonalInfoBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static PersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_personal_info, parent, attachToParent, null);
    }

    /**
     * Each call wraps an already inflated fragment_personal_info view in a new binding.
     */
    public static PersonalInfoBinding bind(View view) {
        return new PersonalInfoBinding(view);
    }
}
