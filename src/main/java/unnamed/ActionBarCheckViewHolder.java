/*
 * Base binding for a layout holding an action bar, a checkbox and a submit button, keeping final
 * references to all three. It passes 0 and a null third argument to g25, and
 * DEFAULT_FLAG is always 0.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;

public abstract class ActionBarCheckViewHolder extends g25 {

    public final XActionBar actionBar;
    public final XCheckBox checkBox;
    public final XSubmitButton submitButton;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActionBarCheckViewHolder(View view, XActionBar actionBar, XCheckBox checkBox, XSubmitButton submitButton) {
        super(0, view, null);
        this.actionBar = actionBar;
        this.checkBox = checkBox;
        this.submitButton = submitButton;
    }
}
