/*
 * Injection base for the dark greeting screen. A context listener tagged 6 is registered at
 * construction, and inject runs once to fill the locale helper, security tools, message helper and
 * preference manager.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.HelloDarkComponent;

public abstract class Hilt_HelloActivityDark extends BaseActivity {
    private boolean injected = false;

    public Hilt_HelloActivityDark() {
        addOnContextAvailableListener(new ContextListener(this, 6));
    }

    @Override
    public void inject() {
        // The guard makes later calls no-ops, so the first call's fields persist.
        if (!this.injected) {
            this.injected = true;
            HelloDarkComponent helloDarkComponent = (HelloDarkComponent) generatedComponent();
            HelloActivityDark helloActivityDark = (HelloActivityDark) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) helloDarkComponent;
            activityComponentHolder.getClass();
            helloActivityDark.localeHelper = new LocaleHelper();
            helloActivityDark.mSecurityTools = activityComponentHolder.securityTools();
            // Both this field and the next must be set before code that reads them runs, or their
            // users get nulls.
            helloActivityDark.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            // The preference manager comes from the component holder's getter.
            helloActivityDark.mPreferenceManager = activityComponentHolder.preferenceManager();
        }
    }
}
