/*
 * Injection base for HelloActivityLight. A context listener tagged 7 is registered at
 * construction, and a once-only inject fills the locale helper, security tools, message helper and
 * preference manager.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.HelloLightComponent;

public abstract class Hilt_HelloActivityLight extends BaseActivity {
    private boolean injected = false;

    public Hilt_HelloActivityLight() {
        addOnContextAvailableListener(new ContextListener(this, 7));
    }

    @Override
    public void inject() {
        // Repeat calls do nothing, so nothing is injected twice.
        if (!this.injected) {
            this.injected = true;
            HelloLightComponent helloLightComponent = (HelloLightComponent) generatedComponent();
            HelloActivityLight helloActivityLight = (HelloActivityLight) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) helloLightComponent;
            activityComponentHolder.getClass();
            helloActivityLight.localeHelper = new LocaleHelper();
            helloActivityLight.mSecurityTools = activityComponentHolder.securityTools();
            // Until this runs, HelloActivityLight.getXMessage throws.
            helloActivityLight.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            // Until this runs, HelloActivityLight.getMPreferenceManager throws, and so does
            // initViews, which calls it.
            helloActivityLight.mPreferenceManager = activityComponentHolder.preferenceManager();
        }
    }
}
