/*
 * Runs the launch screen: it reads an optional login from a deep-link path, shows a progress
 * layout themed by the stored segment, and on each resume checks connectivity and asks the view
 * model about app updates. The update response and the device security report arrive separately,
 * and tryProceed runs after each one. It goes on only when the response is stored, App.mEnS is set
 * and, if App.mEnS is true, a safe report exists. It then opens login, an info board, or an
 * optional or forced update dialog, whose buttons call back through the static action methods at
 * the end.
 */
package am.ardshin.mobile.modern.ui.activity;

import kotlin.Unit;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateRequest;
import am.ardshin.mobile.modern.data.model.update.CheckAppUpdateResponse;
import am.ardshin.mobile.modern.security.DeviceSecurityReport;
import am.ardshin.mobile.modern.ui.vm.other.SplashScreenViewModel;
import am.ardshin.mobile.modern.util.ExtensionsKt;
import am.ardshin.mobile.modern.util.PreferenceManager;
import am.ardshin.mobile.modern.util.XMessage;
import am.ardshin.mobile.modern.util.XTimer;
import am.ardshin.mobile.modern.util.XUtil;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.ActivityAction;
import unnamed.ActivityObserver;
import unnamed.ActivityProducer;
import unnamed.BackPressedHandler;
import unnamed.DialogState;

import unnamed.FunctionObserver;
import unnamed.ProgressViewHolder;
import unnamed.SplashCompanion;
import kotlin.collections.CollectionsKt;
import unnamed.g25;
import unnamed.gy2;
import kotlin.jvm.internal.Reflection;
import unnamed.r63;

@AndroidEntryPoint
public final class SplashScreenActivity extends Hilt_SplashScreenActivity {
    public static final SplashCompanion Companion = new SplashCompanion();

    /**
     * Progress layout binding; it stays null until onCreate inflates it, and every reader checks
     * it before use.
     */
    private ProgressViewHolder binding;
    /**
     * Always refers to this activity itself; it is the Context for the login intent and the target
     * of finishAffinity.
     */
    private SplashScreenActivity mInstance = SplashScreenActivity.this;
    /**
     * Last accepted update response; tryProceed does nothing while it is null, so it also marks
     * that the update check has succeeded.
     */
    private CheckAppUpdateResponse updateResponse;

    /**
     * Resolved through getValue on each getMViewModel call; it is built in the constructor from
     * the view-model class and three ActivityProducer callbacks.
     */
    private final Lazy mViewModel$delegate;
    @Inject
    public PreferenceManager mPreferenceManager;
    /**
     * Returns the injected preference manager; if injection has not filled the field, gy2.H gets
     * the field name, and throw null raises a NullPointerException should that call return.
     */
    public final PreferenceManager getMPreferenceManager() {
        PreferenceManager preferenceManager = this.mPreferenceManager;
        if (preferenceManager != null) {
            return preferenceManager;
        }
        gy2.H("mPreferenceManager");
        throw null;
    }

    @Inject
    public XMessage xMessage;
    /**
     * Same null guard as getMPreferenceManager, for the injected message helper used by
     * showDBMainError.
     */
    public final XMessage getXMessage() {
        XMessage xMessage = this.xMessage;
        if (xMessage != null) {
            return xMessage;
        }
        gy2.H("xMessage");
        throw null;
    }

    /**
     * Login taken from the second segment of a deep-link path; it is null unless onCreate parsed
     * one, and it is forwarded to login only when set.
     */
    private String bioRegisteredLogin;

    public SplashScreenActivity() {
        ActivityProducer function = new ActivityProducer(SplashScreenActivity.this, 0);
        // Each ActivityProducer takes this activity and a distinct code from 0 to 2, and
        // mViewModel$delegate keeps all three.
        this.mViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashScreenViewModel.class), new ActivityProducer(SplashScreenActivity.this, 1), function, new ActivityProducer(SplashScreenActivity.this, 2));
    }

    private final SplashScreenViewModel getMViewModel() {
        return (SplashScreenViewModel)this.mViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Deep-link parsing is wrapped so that any failure, such as a path with too few segments,
        // is ignored; bioRegisteredLogin stays null and start-up goes on.
        try {
            if (getIntent() != null && getIntent().getData() != null) {
                Uri intentData = getIntent().getData();
                intentData.getClass();
                String schema = intentData.getScheme();
                String host = intentData.getHost();
                String path = intentData.getPath();

                // Scheme, host and path are only logged; nothing else here reads the scheme or
                // host.
                Log.d("DeepLink", "Schema : " + schema);
                Log.d("DeepLink", "Host : " + host);
                Log.d("DeepLink", "path : " + path);
                if (path != null) {
                    // Split the path by "/" and drop trailing empty segments; the second segment is the login
                    Pattern pattern = Pattern.compile("/");
                    Matcher matcher = pattern.matcher(path);
                    List parts;
                    // A path without any slash goes to CollectionsKt.listOf as a single part.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(path.toString());
                    } else {
                        // Collects the text between slashes, empty pieces included: "/john/" gives
                        // "", "john" and "", because the leading slash leaves an empty first
                        // piece.
                        ArrayList<String> found = new ArrayList<>(10);
                        int start = 0;
                        do {
                            found.add(path.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        // The remainder after the last slash is always added, so n slashes give n
                        // + 1 parts.
                        found.add(path.subSequence(start, path.length()).toString());
                        parts = found;
                    }
                    // Stays CollectionsKt.emptyList() when parts is empty or every part is empty.
                    Collection segments = CollectionsKt.emptyList();
                    if (!parts.isEmpty()) {
                        // Scans from the end. After previous() returns the last non-empty part,
                        // nextIndex() is that part's index, so + 1 is how many leading parts to
                        // keep: for "", "john", "" the index is 1 and the count is 2.
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                segments = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    // Index 1 skips the empty piece before the leading slash, so "/john/" yields
                    // "john"; fewer than two segments throws, and the catch above ignores it.
                    bioRegisteredLogin = ((String[]) segments.toArray(new String[0]))[1];
                }
            }
        } catch (Exception e) {
        }
        goToFullScreen();
        // The progress layout is inflated without a parent and set as content; its container and
        // progress bar are used later.
        ProgressViewHolder progressBinding = (ProgressViewHolder) g25.c(getLayoutInflater(), R.layout.activity_splashscreen, null, false, null);
        progressBinding.getClass();
        binding = progressBinding;
        ProgressViewHolder progressViewHolder = binding;
        if (progressViewHolder == null) {
            gy2.H("binding");
            throw null;
        }
        setContentView(progressViewHolder.c);
        // Segment values "1" and "2" each pick a splash background; any other value keeps the
        // layout's own background.
        String segment = getMPreferenceManager().getSegment();
        if (gy2.b(segment, "1")) {
            ProgressViewHolder progressViewHolder2 = binding;
            if (progressViewHolder2 == null) {
                gy2.H("binding");
                throw null;
            }
            progressViewHolder2.container.setBackgroundResource(R.drawable.splash_logo_ret);
        } else if (gy2.b(segment, "2")) {
            ProgressViewHolder vg = binding;
            if (vg == null) {
                gy2.H("binding");
                throw null;
            }
            vg.container.setBackgroundResource(R.drawable.splash_logo_imp);
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(true, 6));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stop time is cleared every time the screen resumes, before the delayed check is
        // queued.
        getMPreferenceManager().removeStopTime();
        XTimer timer = new XTimer();
        ActivityAction block = new ActivityAction(SplashScreenActivity.this, 5);
        // ActivityAction with code 5 is handed to XTimer with a 100 ms delay instead of running
        // inline, and this happens again on every resume.
        timer.run(100L, block);
    }

    /**
     * Check internet connection
     */
    private final void checkConnection() {
        // With a network the update check starts at once. Without one, a non-cancelable error
        // dialog offers a retry, so start-up does not continue offline.
        if (isNetworkAvailable()) {
            checkUpdate();
        } else {
            DialogState dialog = new DialogState(this);
            dialog.setTitle(R.string.connection_error_title);
            dialog.iconResource = R.drawable.err;
            dialog.cancelable = false;
            dialog.setMessage(R.string.connection_error);
            dialog.setPositiveButton(R.string.try_again_title);
            // The positive and neutral buttons get ActivityAction codes 6 and 7.
            dialog.positiveListener = new ActivityAction(SplashScreenActivity.this, 6);
            dialog.neutralListener = new ActivityAction(SplashScreenActivity.this, 7);
            dialog.show();
        }
    }

    /**
     * Check for updates
     */
    private final void checkUpdate() {
        ProgressViewHolder progressViewHolder = binding;
        if (progressViewHolder == null) {
            gy2.H("binding");
            throw null;
        }
        ProgressBar progressBar = progressViewHolder.progressBar;
        progressBar.getClass();
        // The progress bar is shown here and hidden only by showDBMainError; on other paths it
        // stays visible until another screen opens.
        ExtensionsKt.makeVisible(progressBar);
        CheckAppUpdateRequest request = new CheckAppUpdateRequest(null, 1, null);
        // The app version sent is the fixed string "8.4.3".
        request.setApp_version("8.4.3");
        r63 liveData = getMViewModel().checkUpdate(request);
        ActivityObserver observer = new ActivityObserver(SplashScreenActivity.this, 3);
        // The returned r63 is observed with this activity as lifecycle owner, with
        // ActivityObserver code 3 wrapped in FunctionObserver.
        liveData.e(this, new FunctionObserver(observer, 17));
    }

    /**
     * Only error codes "0" and "-26468" are accepted; a null response or any other code sets
     * App.mAllowReg to true and shows the exit error. On acceptance it publishes the EnS flag, the
     * remote address (null becomes "") and the registration flag to App's static fields. It passes
     * any earlier security report to handleSecurityThreat, then stores the response and calls
     * tryProceed. Returns Unit.INSTANCE in both cases.
     */
    public static final Unit handleUpdateResponseAction(SplashScreenActivity $this,
                                                       CheckAppUpdateResponse response) {

        if (response != null && (gy2.b(response.getErrorCode(), "0") || gy2.b(response.getErrorCode(), "-26468"))) {
            App.Companion featureGate = App.Companion;
            boolean mboolean = gy2.b(response.getEnS(), "1");
            featureGate.getClass();
            App.mEnS = mboolean;
            String remote_ip = response.getRemote_ip();
            if (remote_ip == null) {
                remote_ip = "";
            }
            featureGate.getClass();
            App.mIp = remote_ip;
            // Registration is disabled only for AllowReg "0"; any other value, null included,
            // enables it.
            if (gy2.b(response.getAllowReg(), "0")) {
                featureGate.getClass();
                App.mAllowReg = false;
            }
            else {
                featureGate.getClass();
                App.mAllowReg = true;
            }
            // A security report that arrived before this response goes through
            // handleSecurityThreat here.
            DeviceSecurityReport lastReport = $this.getLastSecurityReport();
            if (lastReport != null) {
                $this.handleSecurityThreat(lastReport);
            }
            // Stored before the call because tryProceed reads updateResponse, not this parameter.
            $this.updateResponse = response;
            $this.tryProceed();
        } else {
            App.Companion.getClass();
            App.mAllowReg = true;

            $this.showDBMainError();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called after a response and after each security report, so whichever arrives last lets
     * start-up continue; every early return leaves the screen waiting for the next call.
     */
    private final void tryProceed() {
        CheckAppUpdateResponse response = updateResponse;
        if (response != null) {
            App.Companion.getClass();
            if (App.mEnS != null) {
                App.Companion.getClass();
                // With EnS on, start-up waits for a report and stops if that report is not safe;
                // with EnS off, the report is ignored.
                if (gy2.b(App.mEnS, true)) {
                    if (getLastSecurityReport() == null)
                        return;
                    DeviceSecurityReport lastReport = getLastSecurityReport();
                    lastReport.getClass();
                    if (!lastReport.isSafe()) return;
                }

                // Code "-26468" goes straight to login with registration allowed, ahead of the
                // version and hint checks.
                if (gy2.b(response.getErrorCode(), "-26468")) {
                    App.Companion.getClass();
                    App.mAllowReg = true;
                    openLoginActivity();
                    return;
                }

                // Without both a version and a show count no update can be judged, so login opens.
                if (response.getAppVersion() == null || response.getShowCount() == null) {
                    App.Companion.getClass();
                    App.mAllowReg = true;
                    openLoginActivity();
                    return;
                }

                Integer parsedInt;
                String string = response.getTechnicalHint();
                // A null or empty technical hint means the normal update states apply; a non-empty
                // hint goes to the info board instead.
                if (string == null || gy2.b(response.getTechnicalHint(), "")) {
                    String remoteMessage = response.getMessage();
                    String message = remoteMessage;
                    // A null server message falls back to the force_update_message string.
                    if (response.getMessage() == null) {
                        message =
                                getString(R.string.force_update_message);
                    }
                    String state = response.getState();
                    if (state != null) {
                        // State "0" opens login, "1" offers an optional update a limited number of
                        // times, "2" forces an update, and any other value does nothing.
                        switch (state) {
                            case "0":
                                openLoginActivity();
                                return;
                            case "1":
                                try {
                                    String appVersion = response.getAppVersion();
                                    // Reads how many times this version's prompt has been shown,
                                    // keyed by the version string, with "" used if the version is
                                    // null.
                                    Integer maxShowCount = getMPreferenceManager().getUpdateVersion(appVersion != null ? appVersion : "");;
                                    String showCount = response.getShowCount();
                                    showCount.getClass();
                                    parsedInt = Integer.parseInt(showCount);
                                    // Example: a stored count of 1 and showCount "3" give 1 < 3,
                                    // so 2 is saved and the dialog shows; once the stored count
                                    // reaches 3, login opens. A non-numeric showCount or a null
                                    // stored count throws, and the catch opens login.
                                    if (maxShowCount < parsedInt) {
                                        PreferenceManager mPreferenceManager = getMPreferenceManager();
                                        String count = response.getAppVersion();
                                        count.getClass();
                                        Integer comparisonVal = maxShowCount + 1;
                                        mPreferenceManager.setUpdateVersion(count, comparisonVal);
                                        showUpdateDialog(message != null ? message : "");
                                        return;
                                    }
                                    openLoginActivity();
                                    return;
                                } catch (Exception e) {
                                    openLoginActivity();
                                    return;
                                }
                            case "2":
                                showForceUpdateDialog(message != null ? message : "");
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                }
                // The hint becomes the board message and the btn value decides the button, with
                // null values passed as "".
                String bl = string != null ? string : "";
                String btn = response.isBtn();
                openInfoBoard(bl, btn != null ? btn : "");
            }
        }
    }

    @Override
    public void onSecurityReportReceived(DeviceSecurityReport report) {
        report.getClass();
        // The report argument is not used further; tryProceed re-reads the last report, so this
        // only re-runs the gate.
        tryProceed();
    }

    /**
     * Show dialog for optional update
     */
    private final void showUpdateDialog(String message) {
        DialogState dialog = new DialogState(this);
        message.getClass();
        dialog.message = message;
        // Not cancelable, so the user has to pick one of the buttons wired to ActivityAction codes
        // 0, 1 and 2.
        dialog.cancelable = false;
        dialog.setMessage(R.string.optional_update_message);
        dialog.setPositiveButton(R.string.update);
        dialog.positiveListener = new ActivityAction(SplashScreenActivity.this, 0);
        dialog.negativeListener = new ActivityAction(SplashScreenActivity.this, 1);
        dialog.neutralListener = new ActivityAction(SplashScreenActivity.this, 2);
        dialog.show();
    }

    private final void showForceUpdateDialog(String message) {
        DialogState dialog = new DialogState(this);
        message.getClass();
        dialog.message = message;
        dialog.cancelable = false;
        // Neither back nor an outside touch closes it; Update opens the store (ActivityAction code
        // 3), and with no negative action it offers no Cancel.
        dialog.cancelableOnTouch = false;
        dialog.setPositiveButton(R.string.update);
        dialog.positiveListener = new ActivityAction(SplashScreenActivity.this, 3);
        dialog.neutralListener = new ActivityAction(SplashScreenActivity.this, 4);
        dialog.show();
    }

    
    private final void openInfoBoard(String message, String visibility) {
        Intent intent = new Intent(SplashScreenActivity.this, InfoBoardActivity.class);
        intent.putExtra("INFO_BOARD_MESSAGE", message);
        // SHOW_BUTTON is set for visibility "1"; this splash is not finished, so it stays below
        // the info board.
        intent.putExtra("SHOW_BUTTON", gy2.b(visibility, "1"));
        startActivity(intent);
    }

    /**
     * Open login
     */
    private final void openLoginActivity() {
        // Does nothing while a security alert is on record, so a flagged device never reaches
        // login from here.
        if (getMSecurityAlert() != null) return;
        Intent initialIntent = getIntent();
        Intent loginIntent = new Intent(mInstance, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task, which removes this
        // splash from the back stack.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Notification data from the launching intent is carried over to the login intent.
        XUtil.INSTANCE.loadNotificationData(initialIntent, loginIntent);
        String mBioRegisteredLogin = bioRegisteredLogin;
        if (mBioRegisteredLogin != null) {
            loginIntent.putExtra("BIO_REG_LOGIN", mBioRegisteredLogin);
        }
        startActivity(loginIntent);
    }

    private final void showDBMainError() {
        ProgressViewHolder progressViewHolder = binding;
        if (progressViewHolder == null) {
            gy2.H("binding");
            throw null;
        }
        ProgressBar progressBar = progressViewHolder.progressBar;
        progressBar.getClass();
        // Hides the progress bar, then shows an exit dialog with a generic error whose action is
        // ActivityAction code 8.
        ExtensionsKt.makeGone(progressBar);
        getXMessage().showExitDialog(SplashScreenActivity.this, R.string.error_unknown, new ActivityAction(SplashScreenActivity.this, 8));
    }

    /**
     * Go to play market
     */
    private final void goToPlayMarket() {
        Intent intent = new Intent("android.intent.action.VIEW");
        App.Companion.getClass();
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.bankingapp"));
        startActivity(intent);
        // Ends the process with status 1 right after opening the store page, so the app cannot be
        // used past this point.
        System.exit(1);
        // Reached only if System.exit returns, which it does not in normal operation.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    private final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and is connected or connecting; no active
        // network gives false.
        return (activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting());
    }

    public static final void finishAffinityAction(SplashScreenActivity $this) {
        // Finishes this activity together with those below it in the same task.
        $this.mInstance.finishAffinity();
    }

    public static final void checkConnectionAction(SplashScreenActivity $this) {
        // Each static helper here forwards to a single instance method, taking the activity as
        // $this.
        $this.checkConnection();
    }

    public static final void retryCheckUpdateAction(SplashScreenActivity $this) {
        $this.checkUpdate();
    }


    public static final void goToPlayMarketFromForceUpdateAction(SplashScreenActivity $this) {
        $this.goToPlayMarket();
    }

    public static final void retryConnectionFromForceUpdateAction(SplashScreenActivity $this) {
        $this.checkConnection();
    }

    public static final void openLoginFromUpdateAction(SplashScreenActivity $this) {
        $this.openLoginActivity();
    }

    public static final void goToPlayMarketFromUpdateAction(SplashScreenActivity $this) {
        $this.goToPlayMarket();
    }

    public static final void checkConnectionFromUpdateAction(SplashScreenActivity $this) {
        $this.checkConnection();
    }

    public static final void onResumeAction(SplashScreenActivity $this) {
        $this.checkConnection();
    }


}
