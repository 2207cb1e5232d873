/*
 * Tests the app's ways in that start from outside its screens: push messages delivered to the
 * messaging service and their notification taps, a deep link, an uncaught exception and the crash
 * screen, the debug, root and accessibility checks, loss of the network, and the lock after a long
 * pause. One bank server serves the whole class. Before each test the client's passcode is
 * cleared, so every login sets up a new PIN, and after each test the bank's policy flag goes back
 * to off. Each test builds its own AppDriver when it needs screens and reads the result through
 * the driver's screen description and texts.
 */
package am.ardshin.mobile.modern.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.firebase.FCMListenerService;
import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.activity.CrashActivity;
import am.ardshin.mobile.modern.ui.activity.SplashScreenActivity;
import am.ardshin.mobile.modern.util.GlobalExceptionHandler;
import am.ardshin.mobile.modern.util.PreferenceManager;
import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import bank.BankServer;

/** The entry points beside the screens, each from its own start: a push, a deep link, a crash, the device checks, the lock. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EntryPointsTest {
    /**
     * Started once in startBank and stopped in stopBank; its state, such as crash reports and the
     * policy flag, carries over between tests.
     */
    private static BankServer bank;
    /**
     * The application Robolectric gives the current test, fetched again in freshInstall before
     * each test.
     */
    private Application ctx;
    /**
     * Built inside each test, since some tests drive services or activities without any screens.
     */
    private AppDriver app;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    @Before
    public void freshInstall() {
        // With no passcode stored, firstLogin's two PIN entries create and then confirm a new PIN,
        // whatever an earlier test set.
        bank.bank.clientByLogin("anna").passcode = null;
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void bankPolicyBack() {
        // riskyAccessibilityServiceBlocksTheStart turns the policy on with "1"; putting "0" back
        // keeps it from affecting the tests after it.
        bank.bank.ens = "0";
    }

    private String screen() {
        return app.describe();
    }

    /**
     * Logs in with a password and then the one-time code the bank server sent last; the PIN is
     * typed twice, once to choose it and once to confirm it, which must end on MainActivity.
     */
    private void firstLogin() throws Exception {
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        enterPin("2580");
        enterPin("2580");
        assertTrue(screen(), screen().startsWith("MainActivity"));
    }

    private void enterPin(String pin) throws Exception {
        // Each digit is pressed through the key whose id is "pinKey" followed by that digit, so
        // "2580" presses pinKey2, pinKey5, pinKey8 and pinKey0.
        for (char c : pin.toCharArray()) app.click("pinKey" + c);
    }

    private void deliver(Intent message) {
        // Creates the messaging service with the message intent and starts it once; idling the
        // main looper then runs whatever the service posted, such as showing the notification.
        Robolectric.buildService(FCMListenerService.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(Notification n) throws Exception {
        // Drains the activities started earlier, so the one read after send() is the one the
        // notification itself started.
        while (shadowOf(ctx).getNextStartedActivity() != null) { }
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ctx).getNextStartedActivity();
    }

    private Notification lastNotification() {
        // Fails with "no notification" when nothing was posted; otherwise returns the one posted
        // last.
        List<Notification> shown = shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications();
        assertFalse("no notification", shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    /**
     * Depth-first search for the first EditText, because a field id may name a container that
     * wraps the editable view.
     */
    private static EditText field(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = field(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** A push while the main screen runs: badge stored, notification on channel 172394; its tap leads after the PIN to the inbox. */
    @Test
    public void pushMessageNotifiesAndItsTapOpensNotificationsAfterLogin() throws Exception {
        app = new AppDriver(ctx);
        app.launch(null);
        firstLogin();
        shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("google.message_id", "0:1700");
        message.putExtra("title", "Card payment");
        message.putExtra("body", "5000 AMD paid by card");
        message.putExtra("id", "1");
        message.putExtra("page", "NOTIFS");
        message.putExtra("badge", "3");
        deliver(message);

        // The "badge" extra of the push is kept as the string "3" in the app's preferences.
        assertEquals("3", App.mPreferenceManager.getBadgeCount());
        Notification n = lastNotification();
        assertEquals("172394", n.getChannelId());
        assertEquals("Card payment", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));

        Intent opened = tap(n);
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
        // The notification's intent carries the push's google.message_id, so the splash screen can
        // tell which message was tapped.
        assertEquals("0:1700", opened.getStringExtra("PENDING_FCM_MESSAGE_ID"));
        app.launch(opened);
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        enterPin("2580");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentNotifications"));
        // The push's "id" extra ("1") reaches the main screen under PENDING_MESSAGE_ID, once the
        // PIN has been entered.
        assertEquals("1", app.top().getIntent().getStringExtra("PENDING_MESSAGE_ID"));
    }

    /** A push for a new device's QR sign-in (page MOB_NEWDEVICE_QR) leads after the PIN to the audit screen instead. */
    @Test
    public void newDevicePushOpensTheAuditScreen() throws Exception {
        app = new AppDriver(ctx);
        app.launch(null);
        firstLogin();
        shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("title", "New device");
        message.putExtra("body", "Sign-in from a new device");
        message.putExtra("page", "MOB_NEWDEVICE_QR");
        deliver(message);

        app.launch(tap(lastNotification()));
        enterPin("2580");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentAudit"));
    }

    /** A push whose body names a www address opens that address in the browser when tapped. */
    @Test
    public void pushWithWwwLinkOpensTheBrowser() throws Exception {
        // No screen is launched here: the service alone builds the notification, and only the
        // notification permission is needed.
        shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("title", "New rates");
        message.putExtra("body", "See www.example.am/rates today");
        deliver(message);

        Intent opened = tap(lastNotification());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The bare www address in the body becomes a browser view intent with https put in front
        // of it.
        assertEquals(Uri.parse("https://www.example.am/rates"), opened.getData());
    }

    /** The deep link mobilebanking://login/NAME resolves to the splash screen and fills NAME into the login field. */
    @Test
    public void deepLinkFillsTheLoginField() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mobilebanking://login/david"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution goes through the package manager, so it tests the manifest's intent filter
        // rather than the activity itself.
        ResolveInfo target = ctx.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no activity for the link", target);
        assertEquals(SplashScreenActivity.class.getName(), target.activityInfo.name);

        app = new AppDriver(ctx);
        app.launch(link);
        app.click("button_login");
        assertEquals("david", field(app.find("email_input")).getText().toString());
    }

    /** An uncaught exception opens the crash screen with its trace, which reaches the bank. */
    @Test
    public void uncaughtExceptionOpensCrashScreenAndReportsIt() throws Exception {
        // The app has installed its own handler as the default by the time the test runs.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof GlobalExceptionHandler);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("statement parser broke");
        }, "worker");
        worker.start();
        // At most 100 rounds of a 50 ms join, about 5 s, idling the main looper each round so that
        // any work the handler posts to it can run.
        for (int i = 0; i < 100 && worker.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(50);
        }
        Intent crash = shadowOf(ctx).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        // Robolectric records the process kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        app = new AppDriver(ctx);
        int before = bank.bank.crashReports.size();
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        // Waits up to 200 × 20 ms, about 4 s, for the crash screen's report to reach the bank.
        for (int i = 0; i < 200 && bank.bank.crashReports.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String sent = bank.bank.crashReports.get(bank.bank.crashReports.size() - 1);
        assertTrue(sent, sent.contains("IllegalStateException: statement parser broke"));

        // Copy puts on the clipboard exactly the text that was sent to the bank.
        AppDriver.pressable(screen.findViewById(R.id.copy_button)).performClick();
        ClipboardManager clipboard = ctx.getSystemService(ClipboardManager.class);
        assertEquals(sent, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The crash screen, turned with the device, reports its crash to the bank once. */
    @Test
    public void turnedCrashScreenReportsOnce() throws Exception {
        // The throwable travels to CrashActivity in the "CrashData" extra, as the handler's intent
        // would carry it.
        Intent crash = new Intent(ctx, CrashActivity.class).putExtra("CrashData", new IllegalStateException("statement parser broke"));
        app = new AppDriver(ctx);
        int before = bank.bank.crashReports.size();
        ActivityController<CrashActivity> screen = Robolectric.buildActivity(CrashActivity.class, crash).setup();
        // recreate() rebuilds the activity as a rotation would. The fixed wait of about 1 s gives
        // a second report time to arrive, so getting exactly one more report is meaningful.
        screen.recreate();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, bank.bank.crashReports.size());
    }

    /** A debuggable app, then a rooted device (a build signed with test keys), gets the security violation screen. */
    @Test
    public void debuggableOrRootedDeviceGetsTheViolationScreen() throws Exception {
        // Sets the debuggable flag on the running application's info before the launch, so the
        // first check sees it.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app = new AppDriver(ctx);
        app.launch(null);
        assertTrue(screen(), screen().startsWith("SecurityViolationActivity"));
        assertTrue(screen(), app.texts().contains(ctx.getString(R.string.dexGuard_debug_warn)));

        // Build tags that include test-keys; the debuggable flag is still set, and the screen now
        // shows the other warning.
        ShadowBuild.setTags("release-keys,test-keys");
        app.launch(null);
        assertTrue(screen(), screen().startsWith("SecurityViolationActivity"));
        assertTrue(screen(), app.texts().contains(ctx.getString(R.string.dexGuard_dev_warn)));
    }

    /** With the bank's EnS on, an accessibility service that can read and drive the screen blocks the start until it is off. */
    @Test
    public void riskyAccessibilityServiceBlocksTheStart() throws Exception {
        // "1" switches the bank policy on, so the start checks the accessibility services.
        bank.bank.ens = "1";
        AccessibilityServiceInfo service = new AccessibilityServiceInfo();
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = "com.example.screenreader";
        resolve.serviceInfo.name = "com.example.screenreader.ReaderService";
        // The service's resolve info and capabilities are set by reflection on
        // AccessibilityServiceInfo's private fields.
        ReflectionHelpers.setField(service, "mResolveInfo", resolve);
        // Reading window content together with performing gestures makes a service that can both
        // read and drive the screen.
        ReflectionHelpers.setField(service, "mCapabilities",
                AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT | AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES);
        AccessibilityManager accessibility = (AccessibilityManager) ctx.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(accessibility).setEnabledAccessibilityServiceList(Collections.singletonList(service));

        app = new AppDriver(ctx);
        app.launch(null);
        String title = ctx.getString(R.string.blocking_security_risk_detection_title);
        // The block may show after background work, so this polls up to 50 × 50 ms.
        for (int i = 0; i < 50 && !app.texts().contains(title); i++) {
            Thread.sleep(50);
            app.settle();
        }
        assertTrue(screen(), screen().startsWith("SplashScreenActivity"));
        assertTrue(screen(), app.texts().contains(title));
        assertTrue(screen(), app.texts().contains(ctx.getString(R.string.blocking_security_risk_detection_message, "com.example.screenreader")));
        // The blocking screen sets FLAG_SECURE on its window.
        assertTrue((app.top().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // The service is turned off: the monitor's next check (every 10 s) finds the device safe and the start goes on.
        shadowOf(accessibility).setEnabledAccessibilityServiceList(Collections.emptyList());
        // Each round moves the main looper's clock on by 10 s, one monitor period, for at most 20
        // rounds, until LoginActivity shows.
        for (int i = 0; i < 20 && !screen().startsWith("LoginActivity"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(50);
            app.settle();
        }
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
    }

    /** A lost connection opens the no-internet screen; retry says so; the network's return closes it. */
    @Test
    public void lostConnectionShowsNoInternetUntilItReturns() throws Exception {
        app = new AppDriver(ctx);
        app.launch(null);
        assertTrue(screen(), screen().startsWith("LoginActivity"));
        // The shadow ActivityManager reports this process as running in the foreground before the
        // network is taken away.
        ActivityManager.RunningAppProcessInfo foreground = new ActivityManager.RunningAppProcessInfo();
        foreground.pid = Process.myPid();
        foreground.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(foreground));

        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        // Changing the network info alone notifies nobody, so each registered callback is called
        // with onLost here and with onAvailable later.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(ShadowNetwork.newInstance(1));
        app.settle();
        assertTrue(screen(), screen().startsWith("NoInternetActivity"));
        app.click("retry_button");
        // While the network is still down, retry stays on the screen and shows the cannot-connect
        // message.
        assertTrue(screen(), app.texts().contains(ctx.getString(R.string.can_not_connect_to_internet)));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(ShadowNetwork.newInstance(1));
        app.settle();
        assertTrue(screen(), screen().startsWith("LoginActivity"));
    }

    /**
     * Moves the stored stop time back by millis and writes it straight into the app's preferences
     * file, so the app sees that much time gone by without touching the clock.
     */
    private void stoppedAgo(long millis) {
        long stopped = App.mPreferenceManager.getStopTime();
        ctx.getSharedPreferences("am.lsoft.mobilebanking.ashb_PREFS", 0).edit()
                .putLong(PreferenceManager.STOP_TIME, stopped - millis).commit();
    }

    /** Back on the main screen more than five minutes after it stopped, the app restarts through the splash screen to the PIN. */
    @Test
    @SuppressWarnings({"unchecked", "removal"})
    public void resumeAfterFiveMinutesLocksTheApp() throws Exception {
        app = new AppDriver(ctx);
        app.launch(null);
        firstLogin();
        // AppDriver keeps its activity controllers in a private field named stack, read by
        // reflection; its last entry is the main screen, whose lifecycle is driven directly.
        Field field = AppDriver.class.getDeclaredField("stack");
        field.setAccessible(true);
        List<ActivityController<?>> stack = (List<ActivityController<?>>) field.get(app);
        ActivityController<?> main = stack.get(stack.size() - 1);
        // The device's clock moves on: back after 299 s the main screen stays, after 301 s it locks.
        main.pause().stop();
        // 299 000 ms is under five minutes (300 000 ms), so the resume must keep MainActivity; 301
        // 000 ms in the next round is over five minutes.
        stoppedAgo(299_000L);
        main.restart().start().resume();
        app.settle();
        assertTrue(screen(), screen().startsWith("MainActivity"));
        main.pause().stop();
        stoppedAgo(301_000L);

        // Stays -1 unless the app asks the JVM to exit, and then holds the status it asked for.
        int[] exitStatus = {-1};
        // Allows every permission check but turns System.exit into a recorded SecurityException,
        // so the restart's request to end the process leaves the test running.
        SecurityManager host = new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("the process would end here");
            }
        };
        System.setSecurityManager(host);
        try {
            main.restart().start().resume();
            app.settle();
        } finally {
            // Removed in finally, so the tests after this one run without it even if the resume
            // throws.
            System.setSecurityManager(null);
        }
        // The lock ended the process with status 0 before the PIN screen was reached.
        assertEquals(0, exitStatus[0]);
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
    }
}
