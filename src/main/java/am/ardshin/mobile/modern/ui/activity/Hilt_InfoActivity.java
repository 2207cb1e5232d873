/*
 * Fills InfoActivity's dependency fields exactly once. The constructor registers a listener, and
 * inject() then takes the generated component and assigns a new LocaleHelper, the component's
 * security tools and an XMessage from the component's provider.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.InfoActivityInjector;
import unnamed.ContextListener;

public abstract class Hilt_InfoActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_InfoActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 8));
  }

  @Override
  public void inject() {
    // The injected flag turns every later call into a no-op, so the fields keep the values from
    // the first call even if inject() is reached again.
    if (!injected) {
      injected = true;
      InfoActivityInjector component = (InfoActivityInjector) generatedComponent();
      InfoActivity activity = (InfoActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
      XMessage xMessage = (XMessage) holder.xMessageProvider.get();
      activity.xMessage = xMessage;
    }
  }
}
