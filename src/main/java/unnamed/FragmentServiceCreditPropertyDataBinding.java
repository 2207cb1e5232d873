/*
 * Data binding for layout fragment_service_credit_property_data: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds seven views of the credit property data layout as final fields, each assigned once from
 * the array that g25.e builds over the root view.
 */
public class FragmentServiceCreditPropertyDataBinding extends g25 {
    /**
     * Gives each id a slot from 1 to 7. Five of the fields share the XEditTextIcon type, so slots
     * 2 to 6 alone decide which input lands in which field, and swapping two entries here would
     * swap those fields with no error.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_bar, 1);
        viewsWithIds.put(R.id.first_field, 2);
        viewsWithIds.put(R.id.second_field, 3);
        viewsWithIds.put(R.id.third_field, 4);
        viewsWithIds.put(R.id.property_type_field, 5);
        viewsWithIds.put(R.id.property_owner_type_field, 6);
        viewsWithIds.put(R.id.submit_button, 7);
    }

    public final XActionBar actionBar;
    public final XEditTextIcon firstField;
    public final XEditTextIcon secondField;
    public final XEditTextIcon thirdField;
    public final XEditTextIcon propertyTypeField;
    public final XEditTextIcon propertyOwnerTypeField;
    public final AppCompatButton submitButton;

    public FragmentServiceCreditPropertyDataBinding(View root) {
        // The size 8 is the highest slot, 7, plus one, so bindings[7] for the submit button stays
        // in range.
        this(root, g25.e(root, 8, viewsWithIds));
    }

    private FragmentServiceCreditPropertyDataBinding(View root, Object[] bindings) {
        // The super call must come first, so the final fields are set only afterwards, from the
        // array built by the public constructor.
        super(0, root, null);
        // Each cast fails with ClassCastException if the view at its slot has another type, and a
        // null slot leaves the field null.
        this.actionBar = (XActionBar) bindings[1];
        this.firstField = (XEditTextIcon) bindings[2];
        this.secondField = (XEditTextIcon) bindings[3];
        this.thirdField = (XEditTextIcon) bindings[4];
        this.propertyTypeField = (XEditTextIcon) bindings[5];
        this.propertyOwnerTypeField = (XEditTextIcon) bindings[6];
        this.submitButton = (AppCompatButton) bindings[7];
        // Clears the root view's tag only after all seven fields are assigned, ahead of g(root)
        // and f().
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServiceCreditPropertyDataBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the three-argument overload.
        return inflate(inflater, null, false);
    }

    public static FragmentServiceCreditPropertyDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_credit_property_data, parent, attachToParent, null);
    }

    public static FragmentServiceCreditPropertyDataBinding bind(View view) {
        // Binds a view that is already inflated, and inflates nothing itself.
        return new FragmentServiceCreditPropertyDataBinding(view);
    }
}
