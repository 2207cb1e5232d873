/*
 * Base for form bindings that holds the shared form views in final fields. A subclass constructor
 * sets them once and passes on to BaseBinding a fixed flag and null.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

public abstract class FormBindingBase extends BaseBinding {

    public static final int DEFAULT_FLAG = 0;

    public final XActionBar actionBar;

    public final EditText editText;

    public final XSelectTextIcon leftIcon;

    public final XSelectTextIcon rightIcon;

    public final RelativeLayout container;

    public final XSubmitButton submitButton;

    public FormBindingBase(View view, XActionBar actionBar, EditText editText, XSelectTextIcon leftIcon,
                              XSelectTextIcon rightIcon, RelativeLayout container, XSubmitButton submitButton) {
        // Passes DEFAULT_FLAG (0) and null as BaseBinding's first and third arguments. The view
        // arguments are stored without checks, so any of them is null if the subclass passes null.
        super(DEFAULT_FLAG, view, null);

        this.actionBar = actionBar;
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.submitButton = submitButton;
    }
}
