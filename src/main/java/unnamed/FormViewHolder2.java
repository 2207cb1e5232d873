/*
 * Gathers a form screen's widgets (action bar, text and select inputs, checkbox, switch, submit
 * button and two containers) into final fields, so callers reach each widget directly once the
 * holder is built.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XCheckBox;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XEditTextSelectIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.suke.widget.SwitchButton;

public abstract class FormViewHolder2 extends g25 {
    /**
     * Always zero, but it is set in the static initializer rather than inline, so it is not a
     * compile-time constant that callers would copy in.
     */
    public static final int DEFAULT_MODE;
    public final XActionBar actionBar;
    public final XEditTextIcon editTextIcon;
    public final LinearLayout container;
    public final XCheckBox checkBox;
    public final XEditTextSelectIcon editTextSelectIcon;
    public final XSelectTextIcon selectTextIcon;
    public final RelativeLayout layout;
    public final XSubmitButton submitButton;
    public final SwitchButton switchButton;

    static {
        DEFAULT_MODE = 0;
    }

    public FormViewHolder2(
            View view, XActionBar actionBar,
            XEditTextIcon editTextIcon, LinearLayout container, XCheckBox checkBox,
            XEditTextSelectIcon editTextSelectIcon, XSelectTextIcon selectTextIcon,
            RelativeLayout layout, XSubmitButton submitButton, SwitchButton switchButton) {
        // Passes 0 and null as the base class's first and third arguments and forwards only the
        // root view; every other view is kept here.
        super(0, view, null);
        // Each reference is stored as given with no null check, so a missing view shows up only
        // when it is first used.
        this.actionBar = actionBar;
        this.editTextIcon = editTextIcon;
        this.container = container;
        this.checkBox = checkBox;
        this.editTextSelectIcon = editTextSelectIcon;
        this.selectTextIcon = selectTextIcon;
        this.layout = layout;
        this.submitButton = submitButton;
        this.switchButton = switchButton;
    }
}
