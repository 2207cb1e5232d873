package am.ardshin.mobile.modern.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** Jobs 62-68: the profile screen (a tap on the user's name on the dashboard) and what it opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingsJobsTest {
    private static BankServer bank;
    private AppDriver app;
    private Bank.Client anna;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    @Before
    public void logIn() throws Exception {
        anna = bank.bank.clientByLogin("anna");
        anna.passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        Steps.logIn(app, "anna", "Anna2024!", "2580");
        app.click("textUserName");
    }

    private String screen() {
        return app.describe();
    }

    /** Job 62: the profile opens from the dashboard; a notification setting is kept by the bank; logout ends the session. */
    @Test
    public void profileSettingsAndLogout() throws Exception {
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserAccount"));
        app.click("Language theme");
        app.click("Ph notifications settings");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentNotificationSettings"));
        assertTrue(screen(), ((android.widget.CompoundButton) app.find("Card transactions")).isChecked());
        app.click("Card transactions");
        app.back();
        app.click("Ph notifications settings");
        assertFalse(screen(), ((android.widget.CompoundButton) app.find("Card transactions")).isChecked());

        app.back();
        app.back();
        String token = am.ardshin.mobile.modern.app.App.mPreferenceManager.getAccessToken();
        assertNotNull(bank.bank.clientByToken(token));
        app.click("xActionButton");
        app.click("Yes");
        assertNull(bank.bank.clientByToken(token));
        assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
    }

    /** Job 64: the PIN is changed with the current one and a new one entered twice. */
    @Test
    public void changePin() throws Exception {
        app.click("User settings");
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserControl"));
        app.click("Change PIN code");
        assertTrue(screen(), screen().startsWith("PinCodeActivity"));
        Steps.pin(app, "2580");
        Steps.pin(app, "1111");
        Steps.pin(app, "1111");
        assertEquals(screen(), "1111", anna.passcode);
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentUserControl"));
    }

    /** Job 67: deleting the online-banking account, confirmed by an SMS code, removes the login at the bank. */
    @Test
    public void deleteOnlineBankingAccount() throws Exception {
        try {
            app.click("User settings");
            app.click("Delete account");
            app.click("Positive button");
            assertTrue(screen(), screen().contains("SMSActivity"));
            app.type("code_view", BankServer.lastCode());
            assertNull(screen(), bank.bank.clientByLogin("anna"));
            assertTrue(screen(), screen().startsWith("LoginActivity / FragmentWelcome"));
        } finally {
            synchronized (bank.bank) {
                if (!bank.bank.clients.contains(anna)) bank.bank.clients.add(anna);
            }
        }
    }
}
