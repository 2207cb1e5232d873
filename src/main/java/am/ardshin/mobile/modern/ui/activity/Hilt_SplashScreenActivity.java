/*
 * Injects SplashScreenActivity's fields once through the generated component: a new LocaleHelper,
 * security tools, the preference manager and an XMessage from the component's provider. The
 * injected flag stops any second pass.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.SplashScreenActivityInjector;

public abstract class Hilt_SplashScreenActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_SplashScreenActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 17));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      SplashScreenActivityInjector component = (SplashScreenActivityInjector) generatedComponent();
      SplashScreenActivity activity = (SplashScreenActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
      // The preference manager is set before xMessage here; the two assignments are independent,
      // so their order has no effect.
      activity.mPreferenceManager = holder.preferenceManager();
      XMessage xMessage = (XMessage) holder.xMessageProvider.get();
      activity.xMessage = xMessage;
    }
  }
}
