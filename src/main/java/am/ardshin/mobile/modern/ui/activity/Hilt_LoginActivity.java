/*
 * Injects LoginActivity's fields on its first inject() call: a new LocaleHelper, the security
 * tools from the generated component and an XMessage obtained from the component's provider.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.LoginActivityInjector;

public abstract class Hilt_LoginActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 10));
  }

  @Override
  public void inject() {
    // The flag is set before any field is written, so a failure partway through is not retried by
    // a later call.
    if (!injected) {
      injected = true;
      LoginActivityInjector component = (LoginActivityInjector) generatedComponent();
      LoginActivity activity = (LoginActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
      // The provider is asked only once per activity instance, because the injected guard stops
      // any second pass.
      XMessage xMessage = (XMessage) holder.xMessageProvider.get();
      activity.xMessage = xMessage;
    }
  }
}
