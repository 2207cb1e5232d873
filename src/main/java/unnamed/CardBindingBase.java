/*
 * Data binding for layout fragment_service_visa_direct_transfer under the name CardNotificationsBinding gives its base; its views are those of FragmentServiceVisaDirectTransfer_Binding.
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
import android.widget.TextView;

/**
 * Abstract, so a binding for this layout can only be made through a subclass; apart from its
 * constructor it declares no members.
 */
public abstract class CardBindingBase extends FragmentServiceVisaDirectTransfer_Binding {
    /**
     * Protected, so only subclasses call it; it takes the layout's views in order, from the action
     * bar to the last picker.
     */
    protected CardBindingBase(View root, XActionBar titleContainer, XEditTextIcon btAll, XEditTextIcon btFilter, XSelectTextIcon btClear, XSelectTextIcon btBack, LinearLayout filterContainer, XSelectTextIcon tvTitle, XSelectTextIcon fiTitle, XEditText fiDimensions, LinearLayout checkTypeContainer, TextView checkTypeTitle, XSelectTextIcon fiScheduledFrom, XSubmitButton checkTypes, XSelectTextIcon fiScheduledTo) {
        // Only the root view is handed on to FragmentServiceVisaDirectTransfer_Binding.
        super(root);
    }
}
