/*
 * Data binding for layout fragment_service_military_budget under the name ServiceInsuranceCarSubmitBinding gives its base; its views are those of FragmentServiceMilitaryBudgetBinding.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Abstract and without fields of its own, so it is only built through a subclass, which reads its
 * views through the members it inherits from FragmentServiceMilitaryBudgetBinding.
 */
public abstract class ServiceInsuranceCarSubmitBindingBase extends FragmentServiceMilitaryBudgetBinding {
    protected ServiceInsuranceCarSubmitBindingBase(View root, XActionBar actionBar3, XEditTextIcon productPicker, LinearLayout purposeWarning, XSelectTextIcon xSelectTextIconView2, RelativeLayout commissionLoader, XEditText editText3, XSelectTextIcon xSelectTextIconView6, XSubmitButton xSubmitButtonView4) {
        // The superclass is built from root alone, through its single-View constructor, so
        // everything it sets up comes from the inflated root.
        super(root);
    }
}
