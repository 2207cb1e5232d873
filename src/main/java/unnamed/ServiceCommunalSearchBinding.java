/*
 * Data binding for layout service_communal_search: the views that its callers read, found by id.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatRadioButton;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XTabs;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds fourteen views of service_communal_search as final fields, each set once in the private
 * constructor from the slot that viewsWithIds gives its id.
 */
public class ServiceCommunalSearchBinding extends g25 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 14 and slot 0 is left unused; each slot number must equal the index cast
        // for the same view below, or a field gets the wrong view and its cast fails.
        viewsWithIds.put(R.id.abonent_code_input, 1);
        viewsWithIds.put(R.id.phone_input, 2);
        viewsWithIds.put(R.id.phone_layout, 3);
        viewsWithIds.put(R.id.phone_check_box, 4);
        viewsWithIds.put(R.id.submit_button, 5);
        viewsWithIds.put(R.id.loading_overlay, 6);
        viewsWithIds.put(R.id.region_select, 7);
        viewsWithIds.put(R.id.search_type_first, 8);
        viewsWithIds.put(R.id.action_bar, 9);
        viewsWithIds.put(R.id.tabs, 10);
        viewsWithIds.put(R.id.search_type_second, 11);
        viewsWithIds.put(R.id.sub_type_select, 12);
        viewsWithIds.put(R.id.code_check_box, 13);
        viewsWithIds.put(R.id.radio_group, 14);
    }

    public final XEditTextIcon abonentCodeInput;
    public final XEditTextSelectIcon phoneInput;
    public final LinearLayout phoneLayout;
    public final CheckBox phoneCheckBox;
    public final AppCompatButton submitButton;
    public final LinearLayout loadingOverlay;
    public final XEditTextIcon regionSelect;
    public final CheckBox searchTypeFirst;
    public final XActionBar actionBar;
    public final XTabs tabs;
    public final AppCompatRadioButton searchTypeSecond;
    public final XEditTextIcon subTypeSelect;
    public final CheckBox codeCheckBox;
    public final LinearLayout radioGroup;

    public ServiceCommunalSearchBinding(View root) {
        // 15 is the highest slot (14) plus one for the unused slot 0; a new view at slot 15 needs
        // this raised to 16.
        this(root, g25.e(root, 15, viewsWithIds));
    }

    private ServiceCommunalSearchBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.abonentCodeInput = (XEditTextIcon) bindings[1];
        this.phoneInput = (XEditTextSelectIcon) bindings[2];
        this.phoneLayout = (LinearLayout) bindings[3];
        this.phoneCheckBox = (CheckBox) bindings[4];
        this.submitButton = (AppCompatButton) bindings[5];
        this.loadingOverlay = (LinearLayout) bindings[6];
        this.regionSelect = (XEditTextIcon) bindings[7];
        this.searchTypeFirst = (CheckBox) bindings[8];
        this.actionBar = (XActionBar) bindings[9];
        this.tabs = (XTabs) bindings[10];
        // search_type_second is cast to AppCompatRadioButton while search_type_first is cast to
        // CheckBox, so the layout has to declare each view with a type these casts accept.
        this.searchTypeSecond = (AppCompatRadioButton) bindings[11];
        this.subTypeSelect = (XEditTextIcon) bindings[12];
        this.codeCheckBox = (CheckBox) bindings[13];
        this.radioGroup = (LinearLayout) bindings[14];
        root.setTag(null);
        g(root);
        f();
    }

    public static ServiceCommunalSearchBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static ServiceCommunalSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still lets parent supply the root's layout
        // params; attaching is then done by hand just below.
        View root = inflater.inflate(R.layout.service_communal_search, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ServiceCommunalSearchBinding(root);
    }

    public static ServiceCommunalSearchBinding bind(View view) {
        return new ServiceCommunalSearchBinding(view);
    }
}
