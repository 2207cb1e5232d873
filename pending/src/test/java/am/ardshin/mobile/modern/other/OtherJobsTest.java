package am.ardshin.mobile.modern.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;
import am.ardshin.mobile.modern.ui.fragment.other.FragmentAudit;
import am.ardshin.mobile.modern.ui.fragment.other.notifs.FragmentNotifications;

import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;
import unnamed.FragmentNavigator;

/** Jobs 61, 70, 71, 72 and 80, and the Other and Products tabs, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherJobsTest {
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
    public void start() {
        app = new AppDriver(RuntimeEnvironment.getApplication());
    }

    /** Logs the seeded client in (password, SMS code, new PIN). */
    private void logIn() throws Exception {
        app.launch(null);
        app.click("buttonLogin");
        app.type("loginEditText", "anna");
        app.type("passwordEditText", "Anna2024!");
        app.click("loginButton");
        app.type("codeView", BankServer.lastCode());
        for (int i = 0; i < 2; i++) {
            for (char c : "2580".toCharArray()) app.click("pinKey" + c);
        }
    }

    private String screen() {
        return app.describe();
    }

    private void tap(String text) throws Exception {
        View view = app.find(text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("no tappable row for " + text, view != null);
        view.performClick();
        app.settle();
    }

    private Bank.Client anna() {
        return bank.bank.clientByLogin("anna");
    }

    /** The Other tab lists its entries; job 61: statistics shows the period's spending that the bank sums from the history. */
    @Test
    public void otherTabAndSpendingStatistics() throws Exception {
        logIn();
        app.click("helpContainer");
        assertTrue(screen(), screen().contains("FragmentOther"));
        assertTrue(screen(), app.texts().contains("Spending statistics"));
        tap("Spending statistics");
        assertTrue(screen(), screen().contains("FragmentStatistics"));
        assertTrue(screen(), app.texts().stream().anyMatch(t -> t.contains("150000")));
    }

    /** The Products tab lists the products; job 80: the statement entry opens the report screen. */
    @Test
    public void productsTabAndStatement() throws Exception {
        logIn();
        app.click("homeContainer");
        assertTrue(screen(), screen().contains("FragmentNewProducts"));
        tap("Account statement");
        assertTrue(screen(), screen().contains("FragmentGetReport"));
    }

    /** Job 71: the inbox shows the client's notification; opening it marks it read at the bank. */
    @Test
    public void notificationsInbox() throws Exception {
        logIn();
        ((FragmentNavigator) app.top()).replaceFragment(new FragmentNotifications(), "FragmentNotifications");
        app.settle();
        assertTrue(screen(), app.texts().contains("Welcome"));
        tap("Welcome");
        assertEquals("2", anna().notifications.get(0).read);
    }

    /** Job 70: the audit log shows the sign-in of this device that the bank recorded. */
    @Test
    public void securityAudit() throws Exception {
        logIn();
        ((FragmentNavigator) app.top()).replaceFragment(new FragmentAudit(), "FragmentAudit");
        app.settle();
        assertTrue(screen(), screen().contains("FragmentAudit"));
        assertTrue(screen(), app.texts().contains("New device signed in"));
    }

    /** Job 72: a client without the master contract is shown it after login. */
    @Test
    public void masterContractAfterLogin() throws Exception {
        anna().masterContract = "0";
        try {
            logIn();
            assertTrue(screen(), screen().contains("FragmentMasterContract"));
        } finally {
            anna().masterContract = "1";
        }
    }
}
