/*
 * Base holder that keeps references to a form's views: an action bar, two text inputs, two
 * selectors and a submit button, with the root view handed to g25.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditTextIcon;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;

public abstract class AbstractFormHolder extends g25 {
    /**
     * Constant first argument passed to the g25 constructor, so every subclass gets the same
     * value.
     */
    public static final int DEFAULT_FLAG = 0;
    public final XActionBar actionBar;
    public final XEditTextIcon firstInput;
    public final XEditTextIcon secondInput;
    public final XSelectTextIcon firstSelector;
    public final XSelectTextIcon secondSelector;
    public final XSubmitButton submitButton;

    public AbstractFormHolder(View rootView, XActionBar actionBar, XEditTextIcon firstInput,
                              XEditTextIcon secondInput, XSelectTextIcon firstSelector,
                              XSelectTextIcon secondSelector, XSubmitButton submitButton) {
        // The root view goes to g25 with a null third argument; the view fields are stored as
        // given, without null checks.
        super(DEFAULT_FLAG, rootView, null);
        this.actionBar = actionBar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        this.submitButton = submitButton;
    }
}
