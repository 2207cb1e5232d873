/*
 * Holds a view binding for a layout that has an action bar, left and right buttons and a
 * container. The constructor passes 0 and a null third argument to LayoutBinding and keeps the
 * four child views in final fields.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ActionBarHolder extends LayoutBinding {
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
}
