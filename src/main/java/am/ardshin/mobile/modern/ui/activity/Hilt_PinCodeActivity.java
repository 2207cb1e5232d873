/*
 * Injects PinCodeActivity's fields once through the generated component. Besides the shared
 * LocaleHelper and security tools, it sets the biometric helper and the preference manager; it
 * takes no XMessage.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;

import unnamed.PinCodeActivityInjector;
import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;

public abstract class Hilt_PinCodeActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PinCodeActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 14));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      PinCodeActivityInjector component = (PinCodeActivityInjector) generatedComponent();
      PinCodeActivity activity = (PinCodeActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
      // Every assignment here comes from accessors on the same holder, so all the helpers come
      // from one activity component.
      activity.mBiometricHelper = holder.biometricHelper();
      activity.mPreferenceManager = holder.preferenceManager();
    }
  }
}
