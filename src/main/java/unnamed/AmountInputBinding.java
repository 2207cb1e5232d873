/*
 * Base of the data binding for layout fragment_service_betting_payment: the views that FragmentServiceBrokerageSetBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views are handed in by a subclass's constructor; iconImage is the only view this class looks
 * up itself.
 */
public abstract class AmountInputBinding extends g25 {
    public final TextView serviceNameText;
    public final XActionBar actionBar;
    public final XSelectTextIcon productSelector;
    public final ImageView iconBackground;
    public final TextView clientIdText;
    public final RelativeLayout submitContainer;
    public final TextView clientNameText;
    public final XEditTextIcon amountInput;
    public final ImageView iconImage;
    public final RelativeLayout relativeLayoutView5;
    public final XSubmitButton submitButton;

    /**
     * The parameter order differs from the field order (amountInput is fourth, productSelector
     * eighth), so callers must follow this signature, not the field list.
     */
    protected AmountInputBinding(View root, TextView serviceNameText, XActionBar actionBar, XEditTextIcon amountInput, ImageView iconBackground, TextView clientIdText, RelativeLayout submitContainer, TextView clientNameText, XSelectTextIcon productSelector, RelativeLayout relativeLayoutView5, XSubmitButton submitButton) {
        super(0, root, null);
        this.serviceNameText = serviceNameText;
        this.actionBar = actionBar;
        this.productSelector = productSelector;
        this.iconBackground = iconBackground;
        this.clientIdText = clientIdText;
        this.submitContainer = submitContainer;
        this.clientNameText = clientNameText;
        this.amountInput = amountInput;
        this.relativeLayoutView5 = relativeLayoutView5;
        this.submitButton = submitButton;
        // Looked up under root instead of being handed in. findViewById gives null when the layout
        // has no icon_image, so code that reads iconImage must allow null.
        this.iconImage = root.findViewById(R.id.icon_image);
    }

    public static AmountInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Fixes the layout to fragment_service_betting_payment and returns it as this abstract
        // type; parent and attachment come from the caller.
        return g25.c(inflater, R.layout.fragment_service_betting_payment, parent, attachToParent, null);
    }
}
