/*
 * Injects NoInternetActivity's fields once. inject() casts the generated component and sets only a
 * fresh LocaleHelper and the component's security tools, through the BaseActivity type.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.NoInternetActivityInjector;

public abstract class Hilt_NoInternetActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NoInternetActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 12));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      NoInternetActivityInjector component = (NoInternetActivityInjector) generatedComponent();
      BaseActivity activity = (NoInternetActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      // getClass() acts as a null check: if the component is null, NullPointerException is thrown
      // before either field is written.
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
    }
  }
}
