/*
 * Injects SecurityViolationActivity's fields once when inject() runs: a new LocaleHelper and the
 * generated component's security tools, written through the BaseActivity type. No XMessage or
 * preference manager is taken.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.SecurityViolationActivityInjector;

public abstract class Hilt_SecurityViolationActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SecurityViolationActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 16));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      SecurityViolationActivityInjector component = (SecurityViolationActivityInjector) generatedComponent();
      BaseActivity activity = (SecurityViolationActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      // getClass() throws NullPointerException on a null component, so a missing component stops
      // injection before any field is written.
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
    }
  }
}
