/*
 * Data binding for layout fragment_service_property_garbage_new: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes nine views as public final fields: four text inputs, a submit button, a no-data view, a
 * two-tab and a three-tab view, and a toolbar. Unlike the other bindings here, its inflate
 * overload builds the root view itself.
 */
public class FragmentServicePropertyGarbageNewBinding extends g25 {
    /**
     * Fills slots 1 to 9, with toolbar in slot 9; the private constructor casts the same slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.soccard_input, 1);
        viewsWithIds.put(R.id.hvhh_input, 2);
        viewsWithIds.put(R.id.extra_input_one, 3);
        viewsWithIds.put(R.id.extra_input_two, 4);
        viewsWithIds.put(R.id.submit_button, 5);
        viewsWithIds.put(R.id.no_data_view, 6);
        viewsWithIds.put(R.id.document_tabs, 7);
        viewsWithIds.put(R.id.document_tabs_triple, 8);
        viewsWithIds.put(R.id.toolbar, 9);
    }

    public final XEditText soccardInput;
    public final XEditText hvhhInput;
    public final XEditText extraInputOne;
    public final XEditText extraInputTwo;
    public final XSubmitButton submitButton;
    public final XNoDataFound noDataView;
    public final XTabs documentTabs;
    public final XTabsTriple documentTabsTriple;
    public final XActionBar toolbar;

    public FragmentServicePropertyGarbageNewBinding(View root) {
        // The count 10 is one past the highest slot, 9. Building the array inside this(...) lets
        // the private constructor set the final fields.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private FragmentServicePropertyGarbageNewBinding(View root, Object[] bindings) {
        super(0, root, null);
        // A view of the wrong type in a slot throws ClassCastException; for example, slot 8 must
        // hold an XTabsTriple. A null slot leaves its field null.
        this.soccardInput = (XEditText) bindings[1];
        this.hvhhInput = (XEditText) bindings[2];
        this.extraInputOne = (XEditText) bindings[3];
        this.extraInputTwo = (XEditText) bindings[4];
        this.submitButton = (XSubmitButton) bindings[5];
        this.noDataView = (XNoDataFound) bindings[6];
        this.documentTabs = (XTabs) bindings[7];
        this.documentTabsTriple = (XTabsTriple) bindings[8];
        this.toolbar = (XActionBar) bindings[9];
        // Sets the root tag to null before g and f are called.
        root.setTag(null);
        g(root);
        f();
    }

    public static FragmentServicePropertyGarbageNewBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, which the overload below accepts because it calls
        // addView only when the flag is true.
        return inflate(inflater, null, false);
    }

    public static FragmentServicePropertyGarbageNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent always false, so LayoutInflater returns the layout's own
        // root and uses parent, when it is non-null, only for layout params.
        View root = inflater.inflate(R.layout.fragment_service_property_garbage_new, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Builds the binding through the public constructor, so the same slot lookup that
        // bind(view) uses applies to the freshly inflated root.
        return new FragmentServicePropertyGarbageNewBinding(root);
    }

    public static FragmentServicePropertyGarbageNewBinding bind(View view) {
        return new FragmentServicePropertyGarbageNewBinding(view);
    }
}
