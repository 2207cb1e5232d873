/*
 * Injects MainActivity's fields once through the generated component: a new LocaleHelper, security
 * tools, an XMessage from the provider and the preference manager. Main is the only screen in this
 * package that takes all four of these.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.MainActivityInjector;
import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;

public abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 11));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      MainActivityInjector component = (MainActivityInjector) generatedComponent();
      MainActivity activity = (MainActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
      XMessage xMessage = (XMessage) holder.xMessageProvider.get();
      activity.xMessage = xMessage;
      // Nothing in inject() reads the fields it has already assigned, so the order of these
      // assignments has no effect here.
      activity.mPreferenceManager = holder.preferenceManager();
    }
  }
}
