/*
 * Base of the data binding for layout fragment_service_brokerage_pay: the views that FormViewBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Every view field is final and is set only in one of the two constructors.
 */
public abstract class BaseBinding extends g25 {
    public final XSelectTextIcon securitySelect;
    public final XActionBar actionBar;
    public final XSelectTextIcon productSelect;
    public final XEditText isinInput;
    public final XSelectTextIcon transactionTypeSelect;
    public final XEditText priceInput;
    public final LinearLayout priceYieldLayout;
    public final XSelectTextIcon currencySelect;
    public final XEditText amountInput;
    public final XSelectTextIcon quantityVolumeSelect;
    public final XSelectTextIcon accountSelect;
    public final XEditText noteInput;
    public final XSubmitButton submitButton;
    public final XSelectTextIcon priceYieldSelect;

    /**
     * This constructor passes its arguments to the superclass but leaves every view field null, so
     * code that reads a field of an object built this way gets null.
     */
    protected BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.securitySelect = null;
        this.actionBar = null;
        this.productSelect = null;
        this.isinInput = null;
        this.transactionTypeSelect = null;
        this.priceInput = null;
        this.priceYieldLayout = null;
        this.currencySelect = null;
        this.amountInput = null;
        this.quantityVolumeSelect = null;
        this.accountSelect = null;
        this.noteInput = null;
        this.submitButton = null;
        this.priceYieldSelect = null;
    }

    /**
     * The superclass gets no local fields and no binding component. Several neighbouring
     * parameters share a type (XSelectTextIcon, XEditText), so arguments given in the wrong order
     * still compile and bind the wrong view to a field.
     */
    protected BaseBinding(View root, XSelectTextIcon securitySelect, XActionBar actionBar, XSelectTextIcon productSelect, XEditText isinInput, XSelectTextIcon transactionTypeSelect, XEditText priceInput, LinearLayout priceYieldLayout, XSelectTextIcon currencySelect, XEditText amountInput, XSelectTextIcon quantityVolumeSelect, XSelectTextIcon accountSelect, XEditText noteInput, XSubmitButton submitButton, XSelectTextIcon priceYieldSelect) {
        super(0, root, null);
        this.securitySelect = securitySelect;
        this.actionBar = actionBar;
        this.productSelect = productSelect;
        this.isinInput = isinInput;
        this.transactionTypeSelect = transactionTypeSelect;
        this.priceInput = priceInput;
        this.priceYieldLayout = priceYieldLayout;
        this.currencySelect = currencySelect;
        this.amountInput = amountInput;
        this.quantityVolumeSelect = quantityVolumeSelect;
        this.accountSelect = accountSelect;
        this.noteInput = noteInput;
        this.submitButton = submitButton;
        this.priceYieldSelect = priceYieldSelect;
    }
}
