/*
 * Injects QRScanActivity's fields on its first inject() call: a new LocaleHelper, the component's
 * security tools and an XMessage from the component's provider. Later calls do nothing.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.QRScanActivityInjector;
import unnamed.ContextListener;

public abstract class Hilt_QRScanActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_QRScanActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 15));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The component comes from generatedComponent() on the base class, so inject() must not run
      // before that base class can supply a component.
      QRScanActivityInjector component = (QRScanActivityInjector) generatedComponent();
      QRScanActivity activity = (QRScanActivity) this;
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
