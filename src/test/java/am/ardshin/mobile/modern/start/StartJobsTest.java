package am.ardshin.mobile.modern.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.util.XRegisterDevice;

import android.Manifest;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

import bank.BankServer;

/** The start chain (update check, language, first login, PIN login), each through the app's screens against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartJobsTest {
    private static BankServer bank;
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
    public void launch() throws Exception {
        // Each test starts as a fresh install of a client who has set no PIN at the bank yet.
        bank.bank.clientByLogin("anna").passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
    }

    private String screen() {
        return app.describe();
    }

    private void logIn(String login, String password) throws Exception {
        app.click("button_login");
        app.type("email_input", login);
        app.type("password_input", password);
        app.click("submit_button");
    }

    private void enterPin(String pin) throws Exception {
        for (char c : pin.toCharArray()) app.click("pinKey" + c);
    }

    /** The update check answers "up to date", so the splash screen goes on to the welcome screen; for a
     * newer version it offers the update (Cancel goes on) or, when forced, asks for it with no Cancel, each in its
     * own words. */
    @Test
    public void launchChecksForUpdateAndOpensWelcome() throws Exception {
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
        assertEquals(Boolean.TRUE, App.mEnS);
        assertEquals("127.0.0.1", App.mIp);
        String optional = "A new version of the app is out. Do you want to update it?";
        String forced = "A new version of the app is out. Update it to go on.";
        try {
            bank.bank.appVersion = "99.0";
            bank.bank.updateState = "1";
            app.launch(null);
            assertTrue(screen(), app.texts().contains(optional));
            assertFalse(screen(), app.texts().contains(forced));
            app.click("Cancel");
            assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
            bank.bank.updateState = "2";
            app.launch(null);
            assertTrue(screen(), app.texts().contains(forced));
            assertFalse(screen(), app.texts().contains(optional));
            assertFalse(screen(), app.texts().contains("Cancel"));
        } finally {
            bank.bank.appVersion = null;
            bank.bank.updateState = "0";
        }
    }

    /** Choosing a language saves it and tells the bank, for this device; the screen is then in that language. */
    @Test
    public void languageChoiceReachesTheBank() throws Exception {
        app.click("button_language");
        app.click("Русский");
        assertEquals("3", bank.bank.deviceLang.get(new XRegisterDevice().getDevice_id()));
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
        assertTrue(screen(), app.texts().contains("Курсы валют"));
    }

    /**
     * Password, then the SMS code (a wrong one first reopens the code sheet), then a new PIN lead to the
     * main screen, which asks for the notifications permission; Back from it finds the login screen usable, its
     * password masked.
     */
    @Test
    public void passwordSmsAndNewPinReachTheMainScreen() throws Exception {
        logIn("anna", "Anna2024!");
        assertTrue(screen(), screen().contains("SMSActivity"));
        // The code sheet brings its own solid background: the login page does not show through it.
        android.graphics.drawable.Drawable sheet =
                ((android.view.View) app.find("code_view").getParent()).getBackground();
        assertTrue(screen(), sheet != null && sheet.getOpacity() == android.graphics.PixelFormat.OPAQUE);
        app.type("code_view", "0000000");
        assertTrue(screen(), screen().contains("SMSActivity"));
        app.type("code_view", BankServer.lastCode());
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        enterPin("2580");
        enterPin("2580");
        assertTrue(screen(), screen().startsWith("MainActivity"));
        assertTrue(App.mPreferenceManager.getHasPassCode());
        assertEquals("2580", bank.bank.clientByLogin("anna").passcode);
        assertEquals(1, app.outside.stream().filter(i -> PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())
                && Arrays.asList(i.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .contains(Manifest.permission.POST_NOTIFICATIONS)).count());
        app.back();
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentLogin"));
        assertFalse(screen(), app.texts().contains("Logging in…"));
        assertTrue(screen(), app.find("submit_button").isShown());
        // The password is masked as it is typed.
        assertTrue(((am.ardshin.mobile.modern.ui.view.XEditText) app.find("password_input")).getEditText()
                .getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    /** Turning the device on the password screen keeps that screen; the login goes on from it. */
    @Test
    public void turningTheDeviceKeepsThePasswordScreen() throws Exception {
        app.click("button_login");
        app.top().recreate();
        app.settle();
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentLogin"));
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        assertTrue(screen(), screen().contains("SMSActivity"));
    }

    /** A returning user with a stored PIN logs in with the PIN alone; a wrong PIN asks again. */
    @Test
    public void returningUserLogsInWithPin() throws Exception {
        logIn("anna", "Anna2024!");
        app.type("code_view", BankServer.lastCode());
        enterPin("1357");
        enterPin("1357");
        assertTrue(screen(), screen().startsWith("MainActivity"));

        app.launch(null);
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        enterPin("0000");
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        assertTrue(screen(), app.texts().contains("Wrong PIN code"));
        enterPin("1357");
        assertTrue(screen(), screen().startsWith("MainActivity"));
        assertFalse(App.mPreferenceManager.getAccessToken().isEmpty());
    }
}
