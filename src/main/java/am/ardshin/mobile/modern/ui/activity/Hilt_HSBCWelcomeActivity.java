/*
 * Injection base for the welcome screen. A context listener tagged 5 is registered at
 * construction, and a once-only inject fills the locale helper, security tools and message helper.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.HSBCWelcomeComponent;

public abstract class Hilt_HSBCWelcomeActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_HSBCWelcomeActivity() {
        addOnContextAvailableListener(new ContextListener(this, 5));
    }

    @Override
    public void inject() {
        // This flag is separate from the base class's private flag, and this override does all of
        // the injection itself.
        if (!this.injected) {
            this.injected = true;
            HSBCWelcomeComponent hSBCWelcomeComponent = (HSBCWelcomeComponent) generatedComponent();
            HSBCWelcomeActivity hSBCWelcomeActivity = (HSBCWelcomeActivity) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) hSBCWelcomeComponent;
            // Only throws NullPointerException if the component is null.
            activityComponentHolder.getClass();
            hSBCWelcomeActivity.localeHelper = new LocaleHelper();
            hSBCWelcomeActivity.mSecurityTools = activityComponentHolder.securityTools();
            // The message helper comes from the component's provider rather than being constructed
            // here.
            hSBCWelcomeActivity.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        }
    }
}
