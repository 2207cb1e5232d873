/*
 * Injects PDFViewActivity's fields on its first inject() call, assigning a new LocaleHelper, the
 * component's security tools and an XMessage from the component's provider; the injected flag
 * keeps this to one pass per instance.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.PDFViewActivityInjector;
import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;

public abstract class Hilt_PDFViewActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PDFViewActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 13));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // The cast requires that generatedComponent() returns an object implementing
      // PDFViewActivityInjector; any other type throws ClassCastException.
      PDFViewActivityInjector component = (PDFViewActivityInjector) generatedComponent();
      PDFViewActivity activity = (PDFViewActivity) this;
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
