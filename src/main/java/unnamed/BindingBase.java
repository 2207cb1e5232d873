/*
 * Base of the data bindings for layouts fragment_services_management (FragmentServicesManagementBindingImpl) and
 * fragment_master_contract_success (ToolbarSubmitBinding): the views that each hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields are final. Each constructor sets the fields it is not given to null, so a subclass
 * must not read a view its constructor did not supply.
 */
public abstract class BindingBase extends g25 {
    public final XActionBar actionBar;
    public final XSubmitButton submitButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    /**
     * Leaves all four views null. The count and the component are handed on unchanged.
     */
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.actionBar = null;
        this.submitButton = null;
        this.titleText = null;
        this.recyclerView = null;
    }

    /**
     * The form with a submit button: titleText and recyclerView stay null.
     */
    protected BindingBase(View root, XActionBar actionBar, XSubmitButton submitButton) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.submitButton = submitButton;
        this.titleText = null;
        this.recyclerView = null;
    }

    /**
     * The list form: submitButton stays null.
     */
    protected BindingBase(View root, XActionBar actionBar, TextView titleText, RecyclerView recyclerView) {
        super(0, root, null);
        this.actionBar = actionBar;
        this.submitButton = null;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
