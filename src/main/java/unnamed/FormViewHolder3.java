/*
 * Binding base that holds the views of a form screen: an action bar, two icon text inputs, two
 * icon selectors, a container layout and a submit button. The constructor passes 0, the root view
 * and null to g25 and keeps each child in a final field.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class FormViewHolder3 extends g25 {
    public static final int DEFAULT_VALUE = 0;
    public final XActionBar actionBar;
    public final RelativeLayout container;
    public final XEditTextIcon firstInput;
    public final XSelectTextIcon firstSelect;
    public final XEditTextIcon secondInput;
    public final XSelectTextIcon secondSelect;
    public final XSubmitButton submitButton;

    /**
     * The parameter order differs from the field order: both inputs come before both selectors,
     * then the container and the button. Swapping two arguments of the same type still compiles
     * but binds the wrong view.
     */
    public FormViewHolder3(View view, XActionBar actionBar, XEditTextIcon firstInput, XEditTextIcon secondInput, XSelectTextIcon firstSelect, XSelectTextIcon secondSelect, RelativeLayout container, XSubmitButton submitButton) {
        super(0, view, null);
        this.actionBar = actionBar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstSelect = firstSelect;
        this.secondSelect = secondSelect;
        this.container = container;
        this.submitButton = submitButton;
    }
}
