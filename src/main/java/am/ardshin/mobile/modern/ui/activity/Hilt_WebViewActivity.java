/*
 * Injects WebViewActivity's fields once when the context listener fires: a new LocaleHelper, the
 * generated component's security tools and an XMessage from the component's provider.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.WebViewActivityInjector;

public abstract class Hilt_WebViewActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_WebViewActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 18));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The component must implement WebViewActivityInjector and also be castable to
      // ActivityComponentHolder, because the cast on the next lines uses it that way.
      WebViewActivityInjector component = (WebViewActivityInjector) generatedComponent();
      WebViewActivity activity = (WebViewActivity) this;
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
