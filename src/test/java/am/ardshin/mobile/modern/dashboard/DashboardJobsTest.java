package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.app.App;
import am.ardshin.mobile.modern.start.AppDriver;

import androidx.recyclerview.widget.RecyclerView;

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
import bank.ProductOperations;

import unnamed.ItemMoveAdapter;

/** The dashboard, a product's details and history, my cards, a card's details. */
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
        // The banner that opens at login is new to anna in its test (the seed holds it read, so the other logins show none).
        if (test.getMethodName().equals("bannerOpensItsService")) {
            bank.bank.clientByLogin("anna").banners.get(0).read = "0";
            App.mRelaunch = false;
        }
        // The dashboard's static banner names service 6 by a bare number; the carousel's banner has no link.
        if (test.getMethodName().equals("dashboardBannersOpenTheirService")) {
            for (String[] kind : new String[][] {{"119", "6"}, {"120", null}}) {
                Bank.Story banner = new Bank.Story();
                banner.subsys = kind[0];
                banner.url = kind[1];
                banner.inapp = "0";
                bank.bank.clientByLogin("anna").banners.add(banner);
            }
        }
        d = new Dash(bank);
    }

    private boolean shows(String text) {
        return d.app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** The dashboard lists each product group with the count and the products the bank holds. */
    @Test
    public void dashboardShowsTheClientsProducts() throws Exception {
        assertTrue(d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
        Bank.Client anna = bank.bank.clientByLogin("anna");
        assertTrue(d.screen(), shows(anna.nameEng));
        assertTrue(d.screen(), d.app.texts().contains(String.valueOf(anna.accounts.size())));
        assertTrue(d.screen(), shows("**** **** **** 2222"));
        assertTrue(d.screen(), shows("2470000000010002"));
        assertTrue(d.screen(), shows("850000.00"));
        // The eye hides the balances and keeps the choice.
        boolean before = App.mPreferenceManager.getAmountShowStatus();
        d.app.click("imageEye");
        assertEquals(!before, App.mPreferenceManager.getAmountShowStatus());
        assertFalse(d.screen(), shows("850000.00"));
        // The loans and deposits lie below the pre-approved loan row.
        d.app.scroll("Term deposit");
        assertTrue(d.screen(), shows("Consumer loan") && shows("Term deposit"));
    }

    /** A banner with no link does nothing; the static banner opens the service its number names. */
    @Test
    public void dashboardBannersOpenTheirService() throws Exception {
        try {
            d.tap("imageBanner");
            assertTrue(d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
            d.tap("on_create_view_holder_3");
            assertTrue(d.screen(), d.screen().contains("FragmentServiceBetweenMyAccounts"));
        } finally {
            bank.bank.clientByLogin("anna").banners.removeIf(banner -> banner.numid == null);
        }
    }

    /** The Home tab brings the dashboard back from the Products, History and More tabs. */
    @Test
    public void homeTabReturnsToTheDashboard() throws Exception {
        for (String tab : new String[] {"home_container", "menu_container", "help_container"}) {
            d.app.click(tab);
            assertFalse(d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
            d.app.click("search_container");
            assertTrue(tab + ": " + d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
        }
    }

    /**
     * In the settings the dashboard's groups are reordered (a drag swaps two rows) and one is hidden,
     * and the dashboard follows; a drag in the accounts list in edit mode (a long tap) stores the new
     * order with the bank, and the dashboard keeps it.
     */
    @Test
    public void customizeTheDashboardAndReorderAList() throws Exception {
        d.tap("textUserName");
        d.tap("Language and theme");
        d.tap("Preferences");
        d.tap("General");
        assertTrue(d.screen(), d.screen().contains("FragmentCustomizeMain"));
        RecyclerView groups = (RecyclerView) d.onTop("recycler_view");
        // The drag's move as the touch helper's callback hands it on: cards (first) and accounts swap.
        ((ItemMoveAdapter) groups.getAdapter()).onItemMove(0, 1);
        d.app.settle();
        // The loans group is switched off.
        AppDriver.pressable(groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.switch_button_2)).performClick();
        for (int i = 0; i < 4; i++) d.app.back();
        assertTrue(d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
        assertTrue(d.screen(), d.app.texts().indexOf("Accounts") < d.app.texts().indexOf("Cards"));
        assertFalse(d.screen(), shows("Consumer loan"));

        d.tap("Accounts");
        // A long tap turns the list to its edit mode (its rows shake without end); the finger then drags the
        // current account below the savings account, and the dashboard lists them in the new order.
        d.app.drag("Current account", "Savings account");
        d.app.back();
        // The list sends its order as it closes, while the dashboard asks for its rows again: the two requests
        // run side by side and either may reach the bank first, so the dashboard is opened anew to read the order.
        d.app.click("menu_container");
        d.app.click("search_container");
        assertTrue(d.screen(), d.app.texts().indexOf("Savings account") < d.app.texts().indexOf("Current account"));
        ProductOperations.Settings settings = ProductOperations.settingsOf(bank.bank, "anna");
        Integer savings = settings.order.get("2470000000010002"), current = settings.order.get("2470000000010001");
        // The other tests of this class log in with the seeded order.
        settings.order.clear();
        assertEquals(Integer.valueOf(1), savings);
        assertEquals(Integer.valueOf(2), current);
    }

    /** The accounts header opens the list; an account opens its details and its history from the bank. */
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
        // The savings account has no operations yet: its history says so.
        d.app.back();
        d.app.back();
        d.tap("Savings account");
        d.tap("History");
        assertTrue(d.screen(), d.app.texts().contains("No transactions yet"));
    }

    /** The cards header opens my cards with the client's card; the other banks' tab has none yet. */
    @Test
    public void myCards() throws Exception {
        d.tap("Cards");
        assertTrue(d.screen(), d.screen().contains("FragmentCards"));
        assertTrue(d.screen(), shows("**** **** **** 2222"));
        assertTrue(d.screen(), d.app.texts().contains("VISA Classic")); // the payment system, then the card's product
        d.tap("Other bank cards");
        assertTrue(d.screen(), shows("No cards"));
        assertEquals(1, bank.bank.clientByLogin("anna").cards.size());
    }

    /**
     * Attaching another bank's card opens the bank's card form in the browser; once the user sends
     * it there and comes back, the card is listed on the other banks' tab.
     */
    @Test
    public void attachAnotherBanksCard() throws Exception {
        d.tap("Cards");
        d.tap("Other bank cards");
        d.tap("buttonAttachCard");
        d.app.click("Continue");
        assertTrue(d.screen(), shows("Enter a name for the card"));
        d.app.back();
        d.app.type("inputCardName", "Salary card");
        d.app.click("Continue");
        android.content.Intent page = d.app.outside.get(d.app.outside.size() - 1);
        assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
        // In the browser: the form of the page sends the card's number and expiry.
        java.net.HttpURLConnection form = (java.net.HttpURLConnection) new java.net.URL(page.getDataString()).openConnection();
        form.setDoOutput(true);
        form.getOutputStream().write(("orderId=" + page.getData().getQueryParameter("orderId")
                + "&number=5100000033334444&expiry=12%2F29").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, form.getResponseCode());
        try {
            d.app.back();
            assertTrue(d.screen(), shows("**** **** **** 4444"));
            assertTrue(d.screen(), d.app.texts().contains("Salary card")); // its name, once
            assertEquals("5100000033334444", ProductOperations.settingsOf(bank.bank, "anna").attached.get(0).number);
        } finally {
            // The other tests of this class log in with no card of another bank.
            ProductOperations.settingsOf(bank.bank, "anna").attached.clear();
        }
    }

    /**
     * The card's number shows on the card after the PIN, its CVV comes from the bank, blocking it reaches
     * the bank, and the blocked card is unblocked from its page.
     */
    @Test
    public void cardNumberCvvAndBlock() throws Exception {
        d.tap("**** **** **** 2222");
        assertTrue(d.screen(), d.screen().contains("FragmentProductTab"));
        d.tap("iv_toggle_card_number");
        d.pin();
        assertTrue(d.screen(), d.text("tv_card_number").replace(" ", "").contains("4083000011112222"));
        // The number lies on the card's picture, in the card's text colour.
        android.graphics.Rect card = new android.graphics.Rect(), number = new android.graphics.Rect();
        assertTrue(d.app.find("iv_card_image").getGlobalVisibleRect(card) && d.app.find("tv_card_number").getGlobalVisibleRect(number));
        assertTrue(card + " " + number, card.contains(number));
        d.tap("iv_toggle_cvv");
        d.pin();
        assertTrue(d.screen(), d.text("tv_cvv").matches("\\d{3}"));
        d.tap("btn_other_products");
        d.tap("Block payments abroad");
        d.app.click("Continue");
        d.pin();
        assertEquals("2", bank.bank.clientByLogin("anna").cards.get(0).state);
        // The blocked card's page says so and unblocks it, after the PIN.
        d.app.back();
        d.tap("**** **** **** 2222");
        assertTrue(d.screen(), d.app.texts().contains("The card is blocked"));
        d.tap("Unblock the card");
        d.app.click("Unblock the card");
        d.pin();
        assertEquals("1", bank.bank.clientByLogin("anna").cards.get(0).state);
        assertTrue(d.screen(), d.app.texts().contains("The card is unblocked"));
    }

    /** With no wallet on the device (the wallet answers "not available"), the card offers no Google Pay. */
    @Test
    public void googlePayIsNotOfferedWithoutAWallet() throws Exception {
        d.tap("**** **** **** 2222");
        assertTrue(d.screen(), d.screen().contains("FragmentProductTab"));
        assertFalse(d.screen(), d.app.find("iv_google_pay").isShown());
    }

    /** A new banner opens over the dashboard at login; its button opens the service it names and the bank marks it read. */
    @Test
    public void bannerOpensItsService() throws Exception {
        Bank.Story banner = bank.bank.clientByLogin("anna").banners.get(0);
        assertTrue(d.screen(), shows(banner.title));
        d.tap("x_submit_button_view");
        assertTrue(d.screen(), d.screen().contains("FragmentServiceBetweenMyAccounts"));
        assertEquals("1", banner.read);
    }
}
