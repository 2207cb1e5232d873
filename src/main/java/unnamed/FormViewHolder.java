/*
 * Abstract base for a form screen's view holder: a subclass passes in the root view and the seven
 * views, the action bar, inline error, title, container, two text inputs and submit button, which
 * stay fixed as final fields.
 */
package unnamed;

import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XErrorInline;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FormViewHolder extends g25 {


  public final XActionBar actionBar;
  public final XErrorInline errorView;
  public final TextView titleView;
  public final LinearLayout container;
  public final XEditText emailInput;
  public final XSubmitButton submitButton;
  public final XEditText passwordInput;


  public FormViewHolder(View root, XActionBar actionBar,
      XErrorInline errorView, TextView titleView, LinearLayout container, XEditText emailInput,
      XSubmitButton submitButton, XEditText passwordInput) {
    // The root view goes to g25 along with the constants 0 and null.
    super(0, root, null);
    this.actionBar = actionBar;
    this.errorView = errorView;
    this.titleView = titleView;
    this.container = container;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
  }
  
  static {
      
      // Java allows this assignment before the declaration because the blank final is assigned
      // through its simple name inside a static initializer; its value is therefore 0, not a
      // compile-time constant.
      NO_FLAGS = 0;
  }
    
  public static final int NO_FLAGS;
}
