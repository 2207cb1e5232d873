package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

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

/** Jobs 11, 14 and 17: the dashboard, the product lists and details, my cards, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardJobsTest {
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

    /** Logs the seeded client in (password, SMS code, new PIN) and lands on the dashboard. */
    @Before
    public void logIn() throws Exception {
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        app.click("button_login");
        app.type("email_input", "anna");
        app.type("password_input", "Anna2024!");
        app.click("submit_button");
        app.type("code_view", BankServer.lastCode());
        for (int i = 0; i < 2; i++) {
            for (char c : "2580".toCharArray()) app.click("pinKey" + c);
        }
    }

    private String screen() {
        return app.describe();
    }

    /** Taps the row that shows this text (the row, not its text, takes the tap). */
    private void tap(String text) throws Exception {
        View view = app.find(text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("no tappable row for " + text, view != null);
        view.performClick();
        app.settle();
    }

    /** Job 11: the dashboard lists the client's product groups with the counts the bank holds. */
    @Test
    public void dashboardShowsTheClientsProducts() throws Exception {
        assertTrue(screen(), screen().startsWith("MainActivity / FragmentDashboard"));
        Bank.Client anna = bank.bank.clientByLogin("anna");
        assertTrue(screen(), app.texts().contains(anna.nameEng));
        // The accounts row counts the client's two accounts; the card row shows the card's last digits.
        assertTrue(screen(), app.texts().contains(String.valueOf(anna.accounts.size())));
        assertTrue(screen(), app.texts().contains("**** **** **** 2222"));
        // Balances stay masked until the eye is tapped.
        assertTrue(screen(), app.texts().contains("\u202a****"));
        app.click("imageEye");
        assertTrue(screen(), app.texts().stream().anyMatch(t -> t.contains("850000.00")));
    }

    /** Job 14: the accounts header opens the account list, and an account opens its details. */
    @Test
    public void accountListAndDetails() throws Exception {
        tap("Accounts");
        assertTrue(screen(), screen().contains("FragmentProducts"));
        assertTrue(screen(), app.texts().contains("2470000000010002"));
        tap("2470000000010002");
        assertTrue(screen(), screen().contains("FragmentProductDetails"));
    }

    /** Job 17: the cards header opens my cards with the client's card. */
    @Test
    public void myCards() throws Exception {
        tap("Cards");
        assertTrue(screen(), screen().contains("FragmentCards"));
        assertTrue(screen(), app.texts().contains("**** **** **** 2222"));
        assertEquals(1, bank.bank.clientByLogin("anna").cards.size());
    }
}
