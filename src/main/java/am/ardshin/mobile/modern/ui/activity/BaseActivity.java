/*
 * Base class for the app's activities that ties locale, window styling and device-security
 * monitoring to the activity lifecycle. attachBaseContext wraps the context for the saved
 * language. onCreate starts an accessibility monitor whose reports flow into handleSecurityThreat,
 * installs an edge-to-edge styler and transparent system bars, and only then calls the superclass.
 * onResume reapplies the status-bar icon tint, registers a network callback, may redirect to a
 * no-internet screen, and runs the root and debuggable check unless the activity opted out. All
 * security dialogs go through the single mSecurityAlert field, so a new dialog always replaces the
 * previous one.
 */
package am.ardshin.mobile.modern.ui.activity;

import com.google.gson.Gson;
import androidx.lifecycle.Lifecycle;
import androidx.appcompat.app.ActionBar;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.security.AccessibilitySecurityMonitor;
import am.ardshin.mobile.modern.security.AccessibilityThreat;
import am.ardshin.mobile.modern.security.DeviceSecurityReport;
import am.ardshin.mobile.modern.security.MobileSecurityKit;
import am.ardshin.mobile.modern.security.RiskLevel;
import am.ardshin.mobile.modern.security.SecurityRiskException;
import am.ardshin.mobile.modern.util.LocaleHelper;
import am.ardshin.mobile.modern.util.XConnectivityManager;
import am.ardshin.mobile.modern.util.XContextWrapper;
import am.ardshin.mobile.modern.util.XDeviceSecurityCheck;
import am.ardshin.mobile.modern.util.XMessage;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.ColorUtils;
import unnamed.BarStyle;
import unnamed.BaseActivityClickListener;
import unnamed.BaseActivityCompanion;
import unnamed.CallbackAdapter2;
import unnamed.CrashlyticsController;
import unnamed.CrashlyticsHolder;
import unnamed.CustomDialog;
import unnamed.Dismissible;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeHolder;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeInstaller;
import unnamed.IndexErrors;
import unnamed.InflaterContextWrapper;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.InsetsHostView;
import unnamed.ListUtils;
import unnamed.LogMessageTask;
import unnamed.ResultMapper2;
import unnamed.SoftKeyboardController;
import unnamed.TextChecks;
import unnamed.UnitValue;
import unnamed.WorkerQueue;

/**
 * Subclasses inherit this lifecycle and can override onSecurityReportReceived to react to each
 * report after the base handling, and getUseBlackStatusBarIcons to choose the icon tint applied on
 * every resume.
 */
public abstract class BaseActivity extends Hilt_BaseActivity {
    public static final BaseActivityCompanion Companion = new BaseActivityCompanion();
    /**
     * When true, onResume skips the root and debuggable check; it starts false, so every activity
     * checks unless it opts out.
     */
    private boolean doNotCheckSecurityViolation;
    /**
     * Marks an error page. onResume then skips the no-internet redirect, and the flag is also
     * passed to the network callback registration.
     */
    private boolean isErrorPage;
    /**
     * Holds the most recent report given to handleSecurityThreat, kept even when security handling
     * is switched off.
     */
    private DeviceSecurityReport lastSecurityReport;
    public LocaleHelper localeHelper;
    /**
     * The one security dialog this activity owns. Each new dialog dismisses and replaces it, and
     * lower risk levels reset it to null.
     */
    private CustomDialog mSecurityAlert;
    public XDeviceSecurityCheck mSecurityTools;
    /**
     * Created in onCreate and added as a lifecycle observer. Its reports reach
     * handleSecurityThreat through the callback adapter.
     */
    private AccessibilitySecurityMonitor securityMonitor;
    private boolean useBlackStatusBarIcons;

    /**
     * Static, so one flag covers every activity in the process: after any activity logs a report,
     * later reports are not logged until the flag is reset.
     */
    private static boolean isSecurityRiskLogged;

    /**
     * Static setter for the shared logged flag; passing false lets the next risky report be logged
     * again.
     */
    public static final void access$setSecurityRiskLogged$cp(boolean isSecurityRiskLogged) {
        BaseActivity.isSecurityRiskLogged = isSecurityRiskLogged;
    }

    /**
     * Root is checked first, so a device that is both rooted and debuggable only gets the root
     * message; if neither check hits, nothing happens. The violation screen is started on top, and
     * this activity is not finished.
     */
    private final void checkSecurityViolation() {
        if (getMSecurityTools().isDeviceRooted()) {
            String string = getString(R.string.dexGuard_dev_warn);
            openSecurityViolationActivity(string);
        } else if (getMSecurityTools().isDebuggableEnabled()) {
            String string2 = getString(R.string.dexGuard_debug_warn);
            openSecurityViolationActivity(string2);
        }
    }

    /**
     * Callback body for the monitor: passes each report to handleSecurityThreat and returns the
     * unit value the callback type expects.
     */
    public static final UnitValue onCreate$lambda$0(BaseActivity baseActivity, DeviceSecurityReport deviceSecurityReport) {
        baseActivity.handleSecurityThreat(deviceSecurityReport);
        return UnitValue.INSTANCE;
    }

    /**
     * The threshold is strict: luminance must exceed 0.9, so only near-white colors count as
     * light. For example, white (1.0) gets dark icons and mid grey does not.
     */
    private final boolean isColorLight(int color) {
        return ColorUtils.calculateLuminance(color) > 0.9d;
    }

    private final void logSecurityRisk(DeviceSecurityReport report) {
        if (isSecurityRiskLogged) {
            return;
        }
        // The flag is set before serialization is tried, so a failed attempt still counts and is
        // never retried.
        isSecurityRiskLogged = true;
        try {
            String json = new Gson().toJson(report);
            CrashlyticsHolder.getInstance().recordException(new SecurityRiskException(json));
        } catch (Exception e) {
            // Fall back to a plain summary when the report can't be serialized
            CrashlyticsHolder crashlytics = CrashlyticsHolder.getInstance();
            String str = "Security report serialization failed: " + e.getMessage();
            CrashlyticsController core = crashlytics.crashlytics;
            // The log line is stamped with the milliseconds since the controller's start time and
            // queued on the disk-write worker, not written on the calling thread.
            long elapsed = System.currentTimeMillis() - core.startTime;
            ((WorkerQueue) core.workers.diskWrite).submit(new LogMessageTask(core, elapsed, str));
            // A plain summary of risk level and reasons is recorded in place of the JSON, so the
            // report still reaches crash reporting.
            String summary = "Risk Level: " + report.getRiskLevel() + ", Reasons: " + report.getReasons();
            crashlytics = CrashlyticsHolder.getInstance();
            crashlytics.recordException(new SecurityRiskException(summary));
        }
    }

    /**
     * The text travels in the "message" extra of the intent.
     */
    private final void openSecurityViolationActivity(String message) {
        Intent intent = new Intent(this, SecurityViolationActivity.class);
        intent.putExtra("message", message);
        startActivity(intent);
    }

    private final void showBlockingDialog(DeviceSecurityReport report) {
        // Returns without touching the current dialog when there are no accessibility threats, so
        // a blocking-level report with an empty threat list shows nothing.
        if (report.getAccessibilityThreats().isEmpty()) {
            return;
        }

        List<AccessibilityThreat> threats = report.getAccessibilityThreats();
        ArrayList<String> packages;
        packages = new ArrayList();

        for (AccessibilityThreat accessibilityThreat : threats) {
            String appLabel = accessibilityThreat.getAppLabel();
            String name = null;
            // Prefer the reported label, then the installed app's label, then the package name
            resolveName:
            {
                if (appLabel != null) {
                    // A blank label counts as missing, so the fallback lookups run.
                    appLabel = TextChecks.isBlank(appLabel) ? null : appLabel;
                    if (appLabel != null) {
                        name = appLabel;
                        break resolveName;
                    }
                }
                String appLabelFromPackageName = MobileSecurityKit.INSTANCE.getAppLabel(this, accessibilityThreat.getPackageName());
                if (appLabelFromPackageName == null) {
                    String packageName = accessibilityThreat.getPackageName();
                    // A blank package name yields no name, and that threat adds nothing to the
                    // list.
                    name = TextChecks.isBlank(packageName) ? null : packageName;
                } else {
                    name = appLabelFromPackageName;
                }
            }
            if (name != null) {
                packages.add(name);
            }
        }

        // Names are de-duplicated and sorted before they are joined with ", ", so an app listed
        // twice appears once and the order is stable: ["B","A","B"] becomes "A, B".
        String labels = ListUtils.joinToString(ListUtils.sorted(ListUtils.distinct(packages)), ", ", null, null, null, 62);
        if (labels.length() == 0) {
            // If no threat yielded a name, this falls back to the first threat's raw package name;
            // the early return above guarantees the list has a first element.
            labels = ((AccessibilityThreat) report.getAccessibilityThreats().get(0)).getPackageName();
        }
        String str = labels;
        // The previous dialog is dismissed before the new one is stored, so at most one security
        // dialog is on screen.
        Dismissible dismissible = this.mSecurityAlert;
        if (dismissible != null) {
            dismissible.dismiss();
        }
        XMessage xMessage = new XMessage();
        String string = getString(R.string.blocking_security_risk_detection_title);
        String string2 = getString(R.string.blocking_security_risk_detection_message, str);
        this.mSecurityAlert = xMessage.showSecurityRiskDetectionDialog(this, string, string2, new BaseActivityClickListener(this, 1));
    }

    /**
     * Opens the system accessibility settings screen through its standard intent action.
     */
    public static final void showBlockingDialog$lambda$5(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
    }

    /**
     * Unlike the blocking dialog, this one names no apps, and the report is never read.
     */
    private final void showWarningDialog(DeviceSecurityReport report) {
        Dismissible dismissible = this.mSecurityAlert;
        if (dismissible != null) {
            dismissible.dismiss();
        }
        XMessage xMessage = new XMessage();
        String string = getString(R.string.warning_security_risk_detection_title);
        String string2 = getString(R.string.warning_security_risk_detection_message);
        this.mSecurityAlert = xMessage.showSecurityRiskDetectionDialog(this, string, string2, new BaseActivityClickListener(this, 0));
    }

    public static final void showWarningDialog$lambda$6(BaseActivity baseActivity) {
        baseActivity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
    }

    /**
     * Writes the scale into the given configuration and sets scaledDensity to density times that
     * scale, e.g. density 2.0 with fontScale 1.3 gives 2.6. The metrics are first refreshed from
     * the default display, then both are pushed into the base context's resources.
     */
    public final void adjustFontScale(Configuration configuration, float fontScale) {
        configuration.fontScale = fontScale;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        Object systemService = getSystemService("window");
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
    }

    public final void allowScreenshot(boolean allow) {
        if (allow) {
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE. Setting it blocks screenshots and
            // screen recording of this window, and clearing it allows them again.
            getWindow().clearFlags(8192);
        } else {
            getWindow().setFlags(8192, 8192);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The helper is created here because attachBaseContext runs before onCreate. The context
        // is wrapped for the saved language first and for inflation second, so resources resolve
        // in the chosen locale from the start.
        setLocaleHelper(new LocaleHelper());
        ContextWrapper wrap = XContextWrapper.Companion.wrap(newBase, getLocaleHelper().getLocaleLanguage(newBase));
        super.attachBaseContext(new InflaterContextWrapper(wrap));
    }

    public final boolean getDoNotCheckSecurityViolation() {
        return this.doNotCheckSecurityViolation;
    }

    public final DeviceSecurityReport getLastSecurityReport() {
        return this.lastSecurityReport;
    }

    public final LocaleHelper getLocaleHelper() {
        return this.localeHelper;
    }

    public final CustomDialog getMSecurityAlert() {
        return this.mSecurityAlert;
    }

    public final XDeviceSecurityCheck getMSecurityTools() {
        return this.mSecurityTools;
    }

    public boolean getUseBlackStatusBarIcons() {
        return this.useBlackStatusBarIcons;
    }

    public final void goToFullScreen() {
        // 512 is FLAG_LAYOUT_NO_LIMITS, which lets the window extend beyond the screen bounds.
        getWindow().setFlags(512, 512);
    }

    public final void handleSecurityThreat(final DeviceSecurityReport lastSecurityReport) {
        // The report is stored first, so getLastSecurityReport reflects it even when handling is
        // off. App.mEnS is a Boolean: TRUE runs the risk-level switch, FALSE only clears the
        // dialog, and null leaves the dialog untouched.
        this.lastSecurityReport = lastSecurityReport;
        if (Boolean.TRUE.equals(App.mEnS)) {
            RiskLevel riskLevel = lastSecurityReport.getRiskLevel();
            int ordinal = riskLevel.ordinal();
            // Ordinals 4 and 3 are treated the same. If no dialog is showing, the report is logged
            // and the blocking dialog is shown; a dialog already on screen is kept, so repeated
            // reports don't stack dialogs.
            switch (ordinal) {
                case 4:
                    Dialog dialog = this.mSecurityAlert;
                    if (dialog == null || !dialog.isShowing()) {
                        logSecurityRisk(lastSecurityReport);
                        showBlockingDialog(lastSecurityReport);
                    }
                    break;
                case 3:
                    Dialog dialog2 = this.mSecurityAlert;
                    if (dialog2 == null || !dialog2.isShowing()) {
                        logSecurityRisk(lastSecurityReport);
                        showBlockingDialog(lastSecurityReport);
                    }
                    break;
                default:
                    Dismissible dismissible = this.mSecurityAlert;
                    switch (ordinal) {
                        // Ordinal 2 clears any dialog but still logs the report; every lower
                        // ordinal only clears the dialog.
                        case 2:
                            if (dismissible != null) {
                                dismissible.dismiss();
                            }
                            this.mSecurityAlert = null;
                            logSecurityRisk(lastSecurityReport);
                            break;
                        default:
                            if (dismissible != null) {
                                dismissible.dismiss();
                            }
                            this.mSecurityAlert = null;
                            break;
                    }
                    break;
            }
        } else {
            if (Boolean.FALSE.equals(App.mEnS)) {
                Dismissible dismissible = this.mSecurityAlert;
                if (dismissible != null) {
                    dismissible.dismiss();
                }

                this.mSecurityAlert = null;
            }
        }
        // Runs for every report, whatever mEnS holds, after the dialog handling above.
        onSecurityReportReceived(lastSecurityReport);
    }

    public final void hideKeyboard(View view) {
        Object systemService = getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // Any exception from hiding the keyboard is swallowed, so callers need no guard.
        try {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    public final boolean isErrorPage() {
        return this.isErrorPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.securityMonitor = new AccessibilitySecurityMonitor(this, 10000L, new CallbackAdapter2(this, 1));
        // The monitor is added as a lifecycle observer, so it follows this activity's lifecycle
        // events without being started by hand.
        MobileSecurityKit.INSTANCE.protectSensitiveActivity(this);
        Lifecycle lifecycle = getLifecycle();
        AccessibilitySecurityMonitor accessibilitySecurityMonitor = this.securityMonitor;
        lifecycle.addObserver(accessibilitySecurityMonitor);

        ResultMapper2 resultMapper = new ResultMapper2(12);
        BarStyle resultHolder = new BarStyle(resultMapper);
        ResultMapper2 resultMapper1 = new ResultMapper2(12);
        BarStyle resultHolder1 = new BarStyle(resultMapper1);
        View decorView = getWindow().getDecorView();
        // Pick the edge-to-edge implementation for this SDK level once and cache it
        EdgeToEdgeImpl styler = EdgeToEdgeHolder.impl;
        if (styler == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                styler = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                styler = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                styler = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                styler = new EdgeToEdgeApi28();
            } else if (sdk >= 26) {
                styler = new EdgeToEdgeApi26();
            } else {
                styler = new EdgeToEdgeBase();
            }
            // The cache is static, so every later activity reuses this same styler instance.
            EdgeToEdgeHolder.impl = styler;
        }
        EdgeToEdgeInstaller installer = new EdgeToEdgeInstaller(
                styler,
                resultHolder,
                resultHolder1,
                this,
                decorView,
                0
        );
        ViewGroup decorViewGroup = (ViewGroup) decorView;
        int i = 0;
        // Add a hidden host view to the decor view unless one is already attached
        while (true) {
            // A host view is recognized only by its EdgeToEdgeImpl tag. The loop stops at the
            // first tagged child and only adds a new view once every child has been checked.
            if (i >= decorViewGroup.getChildCount()) {
                Context context = decorViewGroup.getContext();
                View controller = new InsetsHostView(installer, context);

                controller.setTag(styler);
                controller.setVisibility(View.GONE);
                controller.setWillNotDraw(true);
                decorViewGroup.addView(controller);
                break;
            }
            int j = i;
            i++;
            View candidate = decorViewGroup.getChildAt(j);

            // A null child inside the bound checked above is treated as an index error.
            if (candidate == null) {
                IndexErrors.throwIndexOutOfBounds();
                return;
            }
            if (candidate.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
        }
        // Runs only after the host view is in place.
        installer.run();

        Window window = getWindow();
        styler.adjustLayout(window);
        // Both bars get color 0 (transparent) so edge-to-edge content shows behind them;
        // setStatusBarColor and setNavBarColor later overwrite this.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        LocaleHelper localeHelper = getLocaleHelper();
        Context baseContext = getBaseContext();
        // checkLocale runs against the base context before super.onCreate, and loadLocale runs
        // after it, so the locale is applied on both sides of the superclass setup.
        localeHelper.checkLocale(baseContext);

        super.onCreate(savedInstanceState);
        LocaleHelper localeHelper2 = getLocaleHelper();
        Context baseContext2 = getBaseContext();
        localeHelper2.loadLocale(baseContext2);

        ActionBar delegate = getSupportActionBar();
        if (delegate != null) {
            // The action bar is hidden on every activity built on this class.
            delegate.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tint is reapplied on each resume from getUseBlackStatusBarIcons, which subclasses
        // may override.
        updateStatusBarIcons(getUseBlackStatusBarIcons());
        App.registerNetworkCallback(this, this.isErrorPage);

        if (!this.isErrorPage) {
            XConnectivityManager manager = App.mDefaultConnectivityManager;
            // With no connectivity manager set, the check is skipped. The redirect starts a new
            // activity without finishing this one.
            if (manager != null && !manager.isNetworkAvailable()) {
                startActivity(new Intent(this, NoInternetActivity.class));
            }
        }

        // Runs on every resume, so a device that becomes rooted or debuggable is caught the next
        // time any activity returns to the foreground.
        if (!this.doNotCheckSecurityViolation) {
            checkSecurityViolation();
        }
    }

    /**
     * Empty hook called at the end of every handleSecurityThreat, whatever the risk level.
     */
    public void onSecurityReportReceived(DeviceSecurityReport deviceSecurityReport) {
    }

    public final void returnFromFullScreen() {
        // 256 is FLAG_LAYOUT_IN_SCREEN. This method adds that flag and clears FLAG_LAYOUT_NO_LIMITS (512).
        getWindow().setFlags(256, 256);
        getWindow().clearFlags(512);
    }

    public final void setDoNotCheckSecurityViolation(boolean newValue) {
        this.doNotCheckSecurityViolation = newValue;
    }

    public final void setErrorPage(boolean errorPage) {
        this.isErrorPage = errorPage;
    }

    public final void setLastSecurityReport(DeviceSecurityReport safe) {
        this.lastSecurityReport = safe;
    }

    public final void setLocaleHelper(LocaleHelper localeHelper) {
        this.localeHelper = localeHelper;
    }

    public final void setMSecurityAlert(CustomDialog securityAlert) {
        this.mSecurityAlert = securityAlert;
    }

    public final void setMSecurityTools(XDeviceSecurityCheck xDeviceSecurityCheck) {
        this.mSecurityTools = xDeviceSecurityCheck;
    }

    public final void setNavBarColor(int colorId) {
        getWindow().setNavigationBarColor(getColor(colorId));
    }

    public final void setStatusBarColor(int colorId) {
        int color = getColor(colorId);
        getWindow().setStatusBarColor(color);
        // The icon tint follows the chosen color, so a near-white color gets dark icons.
        // useBlackStatusBarIcons is not updated, so the next onResume applies the stored
        // preference again.
        updateStatusBarIcons(isColorLight(color));
    }

    public void setUseBlackStatusBarIcons(boolean value) {
        this.useBlackStatusBarIcons = value;
    }

    public final void updateStatusBarIcons(boolean useBlackIcons) {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The insets controller is chosen by SDK level on every call: 35 and up, 30 and up, 26 and
        // up, otherwise the base one. Passing true asks for dark icons on a light status bar.
        SoftKeyboardController controller = new SoftKeyboardController(decorView);

        (35 <= Build.VERSION.SDK_INT ? new InsetsControllerApi35(window, controller) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, controller) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, controller) : new InsetsControllerBase(window, controller))
                .setLightStatusBars(useBlackIcons);
    }
}
