/*
 * Injection base for the brokerage quiz screen. A context listener tagged 2 is registered at
 * construction, and inject fills the subclass's locale helper and security tools once.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;

import unnamed.ActivityComponentHolder;
import unnamed.BrokerageAccountQuizComponent;
import unnamed.ContextListener;

public abstract class Hilt_BrokerageAccountQuizActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_BrokerageAccountQuizActivity() {
        addOnContextAvailableListener(new ContextListener(this, 2));
    }

    @Override
    public void inject() {
        // This override replaces the base body entirely, so it repeats the base's localeHelper and
        // mSecurityTools assignments itself.
        if (!injected) {
            injected = true;
            BrokerageAccountQuizComponent brokerageAccountQuizComponent = (BrokerageAccountQuizComponent) generatedComponent();
            BrokerageAccountQuizActivity brokerageAccountQuizActivity = (BrokerageAccountQuizActivity) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) brokerageAccountQuizComponent;
            // Only throws NullPointerException if the component is null.
            activityComponentHolder.getClass();
            // A fresh LocaleHelper is created rather than taken from the component.
            brokerageAccountQuizActivity.localeHelper = new LocaleHelper();
            brokerageAccountQuizActivity.mSecurityTools = activityComponentHolder.securityTools();
        }
    }
}
