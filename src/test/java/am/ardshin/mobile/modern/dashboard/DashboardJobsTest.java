package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** Jobs 11, 14, 17, 18 and 19: the dashboard, a product's details and history, my cards, a card's details. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class DashboardJobsTest {
    private static BankServer bank;
    private Dash d;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    @Rule
    public final TestName test = new TestName();

    @Before
    public void logIn() throws Exception {
        // Job 12's banner is new to anna at this login (the seed holds it read, so the other logins show none).
        if (test.getMethodName().equals("bannerOpensItsService")) {
            bank.bank.clientByLogin("anna").banners.get(0).read = "0";
            App.mRelaunch = false;
        }
        d = new Dash(bank);
    }

    private boolean shows(String text) {
        return d.app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** Job 11: the dashboard lists each product group with the count and the products the bank holds. */
    @Test
    public void dashboardShowsTheClientsProducts() throws Exception {
        assertTrue(d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
        Bank.Client anna = bank.bank.clientByLogin("anna");
        assertTrue(d.screen(), shows(anna.nameEng));
        assertTrue(d.screen(), d.app.texts().contains(String.valueOf(anna.accounts.size())));
        assertTrue(d.screen(), shows("**** **** **** 2222"));
        assertTrue(d.screen(), shows("2470000000010002"));
        assertTrue(d.screen(), shows("Consumer loan") && shows("Term deposit"));
        assertTrue(d.screen(), shows("850000.00"));
        // The eye hides the balances and keeps the choice.
        boolean before = App.mPreferenceManager.getAmountShowStatus();
        d.app.click("imageEye");
        assertEquals(!before, App.mPreferenceManager.getAmountShowStatus());
        assertFalse(d.screen(), shows("850000.00"));
    }

    /** Job 14: the accounts header opens the list; an account opens its details and its history from the bank. */
    @Test
    public void accountDetailsWithHistory() throws Exception {
        d.tap("Accounts");
        assertTrue(d.screen(), d.screen().contains("FragmentProducts"));
        d.tap("Current account");
        assertTrue(d.screen(), d.screen().contains("FragmentProductTab"));
        d.tap("History");
        // The seeded rent payment left this account.
        assertTrue(d.screen(), shows("Rent"));
        assertTrue(d.screen(), shows("-150000.00"));
    }

    /** Job 17: the cards header opens my cards with the client's card; the other banks' tab has none yet. */
    @Test
    public void myCards() throws Exception {
        d.tap("Cards");
        assertTrue(d.screen(), d.screen().contains("FragmentCards"));
        assertTrue(d.screen(), shows("**** **** **** 2222"));
        d.tap("Other bank cards");
        assertTrue(d.screen(), shows("No cards"));
        assertEquals(1, bank.bank.clientByLogin("anna").cards.size());
    }

    /** Job 18: the card's number shows after the PIN, its CVV comes from the bank, and blocking it reaches the bank. */
    @Test
    public void cardNumberCvvAndBlock() throws Exception {
        d.tap("**** **** **** 2222");
        assertTrue(d.screen(), d.screen().contains("FragmentProductTab"));
        d.tap("iv_toggle_card_number");
        d.pin();
        assertTrue(d.screen(), d.text("tv_card_number").replace(" ", "").contains("4083000011112222"));
        d.tap("iv_toggle_cvv");
        d.pin();
        assertTrue(d.screen(), d.text("tv_cvv").matches("\\d{3}"));
        d.tap("btn_other_products");
        d.tap("Block out service");
        d.app.click("Continue");
        d.pin();
        assertEquals("2", bank.bank.clientByLogin("anna").cards.get(0).state);
    }

    /** Job 19: with no wallet on the device (the wallet answers "not available"), the card offers no Google Pay. */
    @Test
    public void googlePayIsNotOfferedWithoutAWallet() throws Exception {
        d.tap("**** **** **** 2222");
        assertTrue(d.screen(), d.screen().contains("FragmentProductTab"));
        assertFalse(d.screen(), d.app.find("iv_google_pay").isShown());
    }

    /** Job 12: a new banner opens over the dashboard at login; its button opens the service it names and the bank marks it read. */
    @Test
    public void bannerOpensItsService() throws Exception {
        Bank.Story banner = bank.bank.clientByLogin("anna").banners.get(0);
        assertTrue(d.screen(), shows(banner.title));
        d.tap("x_submit_button_view");
        assertTrue(d.screen(), d.screen().contains("FragmentServiceBetweenMyAccounts"));
        assertEquals("1", banner.read);
    }
}
