package am.ardshin.mobile.modern.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** Jobs of the Products tab (74, 76-80), each through the app's screens against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1000dp")
public class NewProductsJobsTest {
    private static BankServer bank;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    private static Bank.Client anna() {
        return bank.bank.clientByLogin("anna");
    }

    private static void see(AppDriver app, String step) {
        System.out.println("SEE " + step + ": " + SignedIn.screen(app));
    }

    private static AppDriver products(String item) throws Exception {
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("home_container");
        SignedIn.tap(app, item);
        see(app, item);
        return app;
    }

    /** Job 80: a bank reference is paid from the AMD account and accepted by the bank. */
    @Ignore("in progress")
    @Test
    public void bankReference() throws Exception {
        AppDriver app = products("Account statement");
        SignedIn.field(app, "report_types");
        see(app, "report types");
        SignedIn.tap(app, "Bank reference");
        SignedIn.field(app, "languages");
        see(app, "languages");
        SignedIn.tap(app, "Armenian");
        see(app, "filled");
        SignedIn.tap(app, "submit");
        see(app, "submitted");
        SignedIn.pin(app);
        see(app, "pin");
        assertEquals(850000 - 2000, anna().accounts.get(0).balance, 0.001);
    }

    /** Job 78: a digital card in USD is opened on a new account. */
    @Test
    public void digitalCard() throws Exception {
        AppDriver app = products("Card opening");
        SignedIn.tap(app, "button_digital_card");
        see(app, "digital");
        SignedIn.field(app, "select_currency");
        see(app, "currencies");
        SignedIn.tap(app, "USD");
        SignedIn.check(app, "agreement_check");
        see(app, "filled");
        SignedIn.tap(app, "submit_button");
        SignedIn.pin(app);
        see(app, "pin");
        assertTrue(anna().cards.stream().anyMatch(c -> "Digital".equals(c.type) && "USD".equals(c.currency)));
    }

    /** Job 77: a debit card is ordered with delivery. */
    @Ignore("in progress")
    @Test
    public void debitCard() throws Exception {
        AppDriver app = products("Card opening");
        SignedIn.tap(app, "button_debit_card");
        see(app, "debit");
        SignedIn.tap(app, "tv_usd");
        SignedIn.tap(app, "btn_visa");
        see(app, "currency and system");
        SignedIn.field(app, "card_selector");
        see(app, "card types");
        SignedIn.tap(app, "Classic");
        see(app, "card");
        SignedIn.tap(app, "btn_submit");
        see(app, "shipment");
    }

    /** Job 79: a service package. */
    @Ignore("in progress")
    @Test
    public void servicePackage() throws Exception {
        AppDriver app = products("Package activation");
        SignedIn.field(app, "package_body");
        see(app, "packages");
        SignedIn.tap(app, "Silver");
        SignedIn.check(app, "first_option");
        SignedIn.check(app, "second_option");
        see(app, "filled");
        SignedIn.tap(app, "submit_button");
        see(app, "submitted");
        if (app.top().getClass().getSimpleName().equals("PinCodeActivity")) SignedIn.pin(app);
        see(app, "pin");
        assertEquals("2", anna().segment);
    }

    /** Job 74: a current account. */
    @Test
    public void openAccount() throws Exception {
        AppDriver app = products("Open account 2");
        SignedIn.field(app, "account_type_selector");
        see(app, "types");
        SignedIn.tap(app, "Current account");
        SignedIn.field(app, "currency_selector");
        see(app, "currencies");
        SignedIn.tap(app, "USD");
        see(app, "filled");
        SignedIn.check(app, "terms_check_box");
        SignedIn.check(app, "rules_check_box");
        see(app, "checked");
        SignedIn.tap(app, "submit_button");
        see(app, "submitted");
        if (app.top().getClass().getSimpleName().equals("PinCodeActivity")) SignedIn.pin(app);
        see(app, "pin");
        assertTrue(anna().accounts.stream().anyMatch(a -> "USD".equals(a.currency) && a.number.length() == 16 && !a.number.endsWith("0002")));
    }

    /** Job 76: a brokerage order. */
    @Ignore("in progress")
    @Test
    public void brokerage() throws Exception {
        AppDriver app = products("New deposit");
        SignedIn.field(app, "first_select");
        see(app, "first");
        SignedIn.tap(app, "Market order");
        SignedIn.field(app, "second_select");
        see(app, "second");
    }
}
