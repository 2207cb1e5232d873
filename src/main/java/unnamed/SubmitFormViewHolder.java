/*
 * Abstract binding holder for a submit-form layout. It exposes the action bar, title text and
 * submit button as final fields and passes the root view to g25 with 0 and null.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.TextView;

public abstract class SubmitFormViewHolder extends g25 {
    public final XActionBar actionBar;
    public static final int KIND = 0;
    public final TextView titleView;
    public final XSubmitButton submitButton;

    public SubmitFormViewHolder(View view, XActionBar actionBar, TextView titleView, XSubmitButton submitButton) {
        super(0, view, null);
        this.actionBar = actionBar;
        this.titleView = titleView;
        this.submitButton = submitButton;
    }
}
