/*
 * Data binding for layout fragment_service_property_search under the name FormLayoutBinding gives its base; its views are those of ServicePropertySearchBinding.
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

/**
 * Adds no fields of its own; its views are those of ServicePropertySearchBinding.
 */
public abstract class FormScreenBinding extends ServicePropertySearchBinding {
    /**
     * Only root reaches ServicePropertySearchBinding(root); the nine view parameters are neither
     * stored nor passed on.
     */
    protected FormScreenBinding(View root, XActionBar xActionBar, XEditText carNumberInput, XEditText techPassportInput, XEditText hvhhInput, XNoDataFound noDataFound, XEditText soccardInput, XSubmitButton xSubmitButtonView4, XTabs tabs, XTabsTriple tabsTriple) {
        super(root);
    }
}
