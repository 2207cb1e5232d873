/*
 * Injection base for the crash screen. A context listener tagged 4 is registered at construction,
 * and a single guarded inject fills the locale helper, security tools, a crash report repository
 * and the message helper.
 */
package am.ardshin.mobile.modern.ui.activity;

import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XMessage;

import unnamed.ActivityComponentHolder;
import unnamed.ContextListener;
import unnamed.CrashComponent;
import unnamed.CrashReportRepository;

public abstract class Hilt_CrashActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_CrashActivity() {
        addOnContextAvailableListener(new ContextListener(this, 4));
    }

    @Override
    public void inject() {
        // The guard keeps a second call from replacing the repository created on the first call.
        if (!injected) {
            injected = true;
            CrashComponent crashComponent = (CrashComponent) generatedComponent();
            CrashActivity crashActivity = (CrashActivity) this;
            ActivityComponentHolder activityComponentHolder = (ActivityComponentHolder) crashComponent;
            activityComponentHolder.getClass();
            crashActivity.localeHelper = new LocaleHelper();
            crashActivity.mSecurityTools = activityComponentHolder.securityTools();
            // The repository is built directly with new instead of being obtained from the
            // component.
            crashActivity.mCrashReportRepo = new CrashReportRepository();
            crashActivity.xMessage = (XMessage) activityComponentHolder.xMessageProvider.get();
        }
    }
}
