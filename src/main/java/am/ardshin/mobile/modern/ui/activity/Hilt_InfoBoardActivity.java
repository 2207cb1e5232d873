/*
 * Injects InfoBoardActivity's fields once, when the context listener triggers inject(). Only a
 * fresh LocaleHelper and the component's security tools are set here; unlike most screens in this
 * package, no XMessage is taken.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;

import unnamed.ActivityComponentHolder;
import unnamed.InfoBoardActivityInjector;
import unnamed.ContextListener;

public abstract class Hilt_InfoBoardActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_InfoBoardActivity() {
    super();
    // Injects the activity's members once a context is available
    addOnContextAvailableListener(new ContextListener(this, 9));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      InfoBoardActivityInjector component = (InfoBoardActivityInjector) generatedComponent();
      // Both fields are written through the BaseActivity type, so they are declared on
      // BaseActivity or above rather than on InfoBoardActivity itself.
      BaseActivity activity = (InfoBoardActivity) this;
      ActivityComponentHolder holder = (ActivityComponentHolder) component;
      holder.getClass();
      LocaleHelper localeHelper = new LocaleHelper();
      activity.localeHelper = localeHelper;
      activity.mSecurityTools = holder.securityTools();
    }
  }
}
