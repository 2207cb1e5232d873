/*
 * Holds a view binding for a layout that has an action bar, left and right buttons and a
 * container. The constructor passes 0 and a null third argument to g25 and keeps the
 * four child views in final fields.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ActionBarHolder extends g25 {
    public static final int VIEW_TYPE = 0;
    public final XActionBar actionBar;
    public final LinearLayout container;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

    public ActionBarHolder(View view, XActionBar xActionBar, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LinearLayout linearLayout) {
        super(0, view, null);
        this.actionBar = xActionBar;
        this.leftButton = appCompatButton;
        this.rightButton = appCompatButton2;
        this.container = linearLayout;
    }

    /** Inflates fragment_confirm_operation, whose binding (ToolbarLayoutBinding) this class is the base of. */
    public static ActionBarHolder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, am.ardshin.mobile.modern.R.layout.fragment_confirm_operation, parent, attachToParent, null);
    }
}
