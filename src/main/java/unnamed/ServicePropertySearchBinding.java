/*
 * Data binding for layout fragment_service_property_search: the views that its callers read, found by id.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XNoDataFound;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import am.ardshin.mobile.modern.ui.view.XTabs;
import am.ardshin.mobile.modern.ui.view.XTabsTriple;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ServicePropertySearchBinding extends g25 {
    /**
     * Maps each resource id to an array slot from 1 to 9. The private constructor casts
     * bindings[n] to the type of the view with that id: slot 7, tabs_triple, becomes XTabsTriple
     * and slot 8, tabs, becomes XTabs.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Read once, when the class is initialised, from Build.VERSION.SDK_INT, which is the API level
     * of the running device.
     */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    static {
        viewsWithIds.put(R.id.submit_button, 1);
        viewsWithIds.put(R.id.soccard_input, 2);
        viewsWithIds.put(R.id.hvhh_input, 3);
        viewsWithIds.put(R.id.car_number_input, 4);
        viewsWithIds.put(R.id.tech_passport_input, 5);
        viewsWithIds.put(R.id.action_bar, 6);
        viewsWithIds.put(R.id.tabs_triple, 7);
        viewsWithIds.put(R.id.tabs, 8);
        viewsWithIds.put(R.id.no_data_found, 9);
    }

    public final XSubmitButton submitButton;
    public final XEditText soccardInput;
    public final XEditText hvhhInput;
    public final XEditText carNumberInput;
    public final XEditText techPassportInput;
    public final XActionBar actionBar;
    public final XTabsTriple tabsTriple;
    public final XTabs tabs;
    public final XNoDataFound noDataFound;

    public ServicePropertySearchBinding(View root) {
        // 10 is one more than the highest slot in viewsWithIds, which is 9 for no_data_found.
        this(root, g25.e(root, 10, viewsWithIds));
    }

    private ServicePropertySearchBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The four inputs in slots 2 to 5 all cast to XEditText. If two of their ids were swapped
        // in viewsWithIds, each field would get the other's view and no error would show.
        this.submitButton = (XSubmitButton) bindings[1];
        this.soccardInput = (XEditText) bindings[2];
        this.hvhhInput = (XEditText) bindings[3];
        this.carNumberInput = (XEditText) bindings[4];
        this.techPassportInput = (XEditText) bindings[5];
        this.actionBar = (XActionBar) bindings[6];
        this.tabsTriple = (XTabsTriple) bindings[7];
        this.tabs = (XTabs) bindings[8];
        this.noDataFound = (XNoDataFound) bindings[9];
        // The tag is cleared only after all nine fields are cast.
        root.setTag(null);
        g(root);
        f();
    }

    /**
     * Same as the full inflate with a null parent and attachToParent false.
     */
    public static ServicePropertySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServicePropertySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding returned is whatever g25.c gives for fragment_service_property_search with
        // these parent arguments. No constructor of this class is called here directly.
        return g25.c(inflater, R.layout.fragment_service_property_search, parent, attachToParent, null);
    }

    public static ServicePropertySearchBinding bind(View view) {
        // Runs the public constructor's slot lookup and casts on a view the caller already holds.
        return new ServicePropertySearchBinding(view);
    }
}
