/*
 * Base of the data binding for layout fragment_service_betting_search: the views that FormActionBinding hands in.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The four view fields are final and are set once, in the constructor, from the views the subclass
 * passes in.
 */
public abstract class BaseFormBinding extends g25 {
    public final XActionBar actionBar;
    public final TextView titleText;
    public final XEditText accountInput;
    public final XSubmitButton submitButton;

    protected BaseFormBinding(View root, XActionBar actionBar, TextView titleText, XEditText accountInput, XSubmitButton submitButton) {
        // The views are stored only after the superclass call, so they are not yet available while
        // that call runs.
        super(0, root, null);
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.accountInput = accountInput;
        this.submitButton = submitButton;
    }

    /**
     * The class is abstract, so any non-null result is a concrete subclass built for the
     * fragment_service_betting_search layout.
     */
    public static BaseFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_service_betting_search, parent, attachToParent, null);
    }
}
