/*
 * Data binding for layout fragment_change_card_limit under the name ActionBarFormBinding gives its base; its views are those of FragmentChangeCardLimitBinding.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBindingBase extends FragmentChangeCardLimitBinding {
    protected ViewDataBindingBase(View root, XActionBar xActionBarView4, XEditText xEditTextView, XEditTextIcon cashAmount, XEditText xEditTextView2, XEditTextIcon posAmount, XSubmitButton btnSubmit) {
        super(root);
    }
}
