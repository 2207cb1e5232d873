/*
 * Injection base for the change-password screen. A context listener tagged 3 is registered at
 * construction, and inject fills the locale helper, security tools, message helper and preference
 * manager, guarded by its own flag.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ChangePasswordComponent;
import unnamed.ContextListener;

public abstract class Hilt_ChangePasswordActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ChangePasswordActivity() {
        addOnContextAvailableListener(new ContextListener(this, 3));
    }

    @Override
    public void inject() {
        // The flag makes repeated calls no-ops, so fields set by the first call are never
        // replaced.
        if (!this.injected) {
            injected = true;
            ChangePasswordComponent changePasswordComponent = (ChangePasswordComponent) generatedComponent();
            ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) changePasswordComponent;
            activityComponentHolder.getClass();
            changePasswordActivity.localeHelper = new LocaleHelper();
            changePasswordActivity.mSecurityTools = activityComponentHolder.securityTools();
            // xMessage comes from the component's provider. Whether each get returns a new
            // instance depends on the provider, which is not defined here.
            changePasswordActivity.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
            // After this, the subclass can read mPreferenceManager without it being null.
            changePasswordActivity.mPreferenceManager = activityComponentHolder.preferenceManager();
        }
    }
}
