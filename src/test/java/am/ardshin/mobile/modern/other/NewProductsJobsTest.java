package am.ardshin.mobile.modern.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** The Products tab's orders and closing an account, each through the app's screens against the bank stand-in. */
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

    private static AppDriver products(String item) throws Exception {
        AppDriver app = SignedIn.logIn(bank, null);
        app.click("home_container");
        SignedIn.tap(app, item);
        return app;
    }

    /**
     * The form's rows (a statement's with its period) have their labels in order under the header, with
     * Continue off until the quote; a bank reference is paid from the chosen AMD account after the quote and the PIN,
     * and the card on that account shows the account's new balance.
     */
    @Test
    public void bankReference() throws Exception {
        double before = anna().accounts.get(0).balance;
        AppDriver app = products("Account statement");
        assertFalse(SignedIn.find(app, "submit").isEnabled());
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Continue") && SignedIn.shows(app, "Report type") && SignedIn.shows(app, "Language"));
        SignedIn.field(app, "report_types");
        SignedIn.tap(app, "Account statement");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Period"));
        String[] rows = {"header", "products", "report_types", "languages", "ll_year"};
        for (int i = 1; i < rows.length; i++) assertTrue(rows[i], top(app, rows[i - 1]) < top(app, rows[i]));
        SignedIn.field(app, "report_types");
        SignedIn.tap(app, "Bank reference");
        SignedIn.field(app, "products");
        SignedIn.tap(app, "2470000000010001");
        SignedIn.field(app, "languages");
        SignedIn.tap(app, "Armenian");
        SignedIn.tap(app, "submit");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
        assertEquals(before - 2000, anna().accounts.get(0).balance, 0.001);
        assertEquals(before - 2000, anna().cards.stream().filter(c -> anna().accounts.get(0).number.equals(c.account)).findFirst().get().balance, 0.001);
    }

    /** An account statement is shown as a PDF; back from it, the app is on the Products tab's screen. */
    @Test
    public void statementPdfBackToProducts() throws Exception {
        AppDriver app = products("Account statement");
        SignedIn.field(app, "report_types");
        SignedIn.tap(app, "Account statement");
        SignedIn.field(app, "products");
        SignedIn.tap(app, "2470000000010001");
        SignedIn.field(app, "languages");
        SignedIn.tap(app, "Armenian");
        app.scroll("ll_year");
        SignedIn.field(app, "ll_year");
        SignedIn.tap(app, "2026");
        app.scroll("submit");
        SignedIn.tap(app, "submit");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).startsWith("PDFViewActivity"));
        app.click("xBackButton");
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentNewProducts"));
    }

    /** Where the view's top edge is on the screen. */
    private static int top(AppDriver app, String id) {
        int[] at = new int[2];
        SignedIn.find(app, id).getLocationOnScreen(at);
        return at[1];
    }

    /** An empty account is closed from its page on the dashboard, with a reason and the PIN. */
    @Test
    public void closeAccount() throws Exception {
        Bank.Account savings = anna().accounts.get(1);
        savings.balance = 0;
        AppDriver app = closeFromDashboard("Savings account");
        SignedIn.tap(app, "submit_button");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
        assertFalse(anna().accounts.contains(savings));
    }

    /** The bank closes only an empty account: its answer is shown and the account stays. */
    @Test
    public void accountWithMoneyStaysOpen() throws Exception {
        Bank.Account current = anna().accounts.get(0);
        double before = current.balance;
        AppDriver app = closeFromDashboard("Current account");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Only an account with a zero balance can be closed"));
        assertTrue(anna().accounts.contains(current));
        assertEquals(before, current.balance, 0.001);
    }

    private static AppDriver closeFromDashboard(String account) throws Exception {
        AppDriver app = SignedIn.logIn(bank, null);
        app.scroll(account);
        SignedIn.tap(app, account);
        app.click("other_button");
        SignedIn.scrollDown(app);
        SignedIn.tap(app, "Close account");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Reason for closing"));
        assertTrue(top(app, "action_bar") < top(app, "left_icon"));
        assertFalse(SignedIn.find(app, "submit_button").isEnabled());
        SignedIn.field(app, "left_icon");
        SignedIn.tap(app, "I no longer need it"); // the bank's quote comes back (its refusal shows here)
        return app;
    }

    /** Back at once after Debit card: the bank's check then is dropped and the loading ends on the card list's caller. */
    @Test
    public void debitCardLeftAtOnce() throws Exception {
        AppDriver app = products("Order a card");
        SignedIn.press(app, "button_debit_card");
        app.back();
        assertFalse(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentServiceOpenDebitCard"));
        assertFalse(SignedIn.screen(app), app.top().findViewById(am.ardshin.mobile.modern.R.id.footer_container).isShown());
    }

    /**
     * USD offers no Mastercard (its button is veiled); an ArCa Classic debit card in AMD is ordered after the
     * PIN and named ArCa;
     * for a delivery the communities are the chosen region's and the settlements the chosen community's, then the card
     * is to be collected at a branch; the success page says so, and Home lists the card with its type and last digits.
     */
    @Test
    public void debitCard() throws Exception {
        AppDriver app = products("Order a card");
        SignedIn.tap(app, "button_debit_card");
        SignedIn.tap(app, "tv_usd");
        assertTrue(SignedIn.find(app, "mc_overlay").isShown() && top(app, "mc_overlay") == top(app, "btn_mc")
                && SignedIn.find(app, "mc_overlay").getHeight() == SignedIn.find(app, "btn_mc").getHeight());
        assertFalse(SignedIn.find(app, "visa_overlay").isShown());
        SignedIn.tap(app, "tv_amd");
        SignedIn.tap(app, "btn_arca");
        SignedIn.tap(app, "card_selector");
        SignedIn.tap(app, "Classic");
        SignedIn.tap(app, "btn_submit");
        app.scroll("receive_type_field");
        SignedIn.tap(app, "receive_type_field");
        SignedIn.tap(app, "Delivery to an address");
        app.scroll("region_field");
        SignedIn.field(app, "region_field");
        SignedIn.tap(app, "Kotayk");
        app.scroll("community_field");
        SignedIn.field(app, "community_field");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Hrazdan") && !SignedIn.shows(app, "Arabkir"));
        SignedIn.tap(app, "Abovyan");
        app.scroll("settlement_field");
        SignedIn.field(app, "settlement_field");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Arinj") && !SignedIn.shows(app, "Solak"));
        SignedIn.tap(app, "Arinj");
        app.scroll("receive_type_field");
        SignedIn.tap(app, "receive_type_field");
        SignedIn.tap(app, "At a bank branch");
        assertFalse(SignedIn.find(app, "region_field").isShown());
        app.scroll("branch_field");
        SignedIn.tap(app, "branch_field");
        SignedIn.tap(app, "Komitas branch");
        app.scroll("agreement_check_box");
        SignedIn.check(app, "agreement_check_box");
        SignedIn.tap(app, "submit_button");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "Card ordered") && SignedIn.shows(app, "Your debit card is ordered"));
        Bank.Card card = anna().cards.stream().filter(c -> "ARCA".equals(c.type) && "Classic".equals(c.description) && "AMD".equals(c.currency)).findFirst().get();
        SignedIn.tap(app, "btn_go_to_dashboard");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "**** **** **** " + card.number.substring(12)));
    }

    /**
     * A digital card in USD is opened on a new account; Home names it Digital, and the account statement's account picker
     * names it by its payment system and type, as the other cards.
     */
    @Test
    public void digitalCard() throws Exception {
        AppDriver app = products("Order a card");
        SignedIn.tap(app, "button_digital_card");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "I agree to the terms of the card contract"));
        assertFalse(SignedIn.find(app, "submit_button").isEnabled());
        SignedIn.field(app, "select_currency");
        SignedIn.tap(app, "USD");
        SignedIn.check(app, "agreement_check");
        SignedIn.tap(app, "submit_button");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
        assertTrue(SignedIn.screen(app), app.texts().contains("Paid"));
        Bank.Card card = anna().cards.stream().filter(c -> "USD".equals(c.currency)).findFirst().get();
        SignedIn.tap(app, "Done");
        assertTrue(SignedIn.screen(app), SignedIn.texts(app).contains("Digital"));
        app.click("home_container");
        SignedIn.tap(app, "Account statement");
        SignedIn.field(app, "products");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "MC Digital **** " + card.number.substring(12)));
    }

    /** The free Standard package, after the bank's quote and the PIN, becomes the client's class. */
    @Test
    public void servicePackage() throws Exception {
        AppDriver app = products("Package activation");
        assertTrue(SignedIn.screen(app), SignedIn.texts(app).contains("Service package") && SignedIn.shows(app, "I agree to the terms of the service package")
                && SignedIn.shows(app, "I agree to pay the package fee from my account"));
        SignedIn.field(app, "package_body");
        SignedIn.tap(app, "Standard");
        SignedIn.field(app, "product_body");
        SignedIn.tap(app, "2470000000010001");
        SignedIn.check(app, "first_option");
        SignedIn.check(app, "second_option");
        SignedIn.tap(app, "submit_button");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
        assertEquals("1", anna().segment);
    }

    /** A current account in USD is opened at the bank after the PIN. */
    @Test
    public void openAccount() throws Exception {
        long usd = anna().accounts.stream().filter(a -> "USD".equals(a.currency)).count();
        AppDriver app = products("Open an account");
        SignedIn.field(app, "account_type_selector");
        SignedIn.tap(app, "Current account");
        assertTrue(SignedIn.screen(app), SignedIn.shows(app, "I agree to the terms of the account") && SignedIn.shows(app, "I agree to the bank's rules for accounts"));
        SignedIn.field(app, "currency_selector");
        SignedIn.tap(app, "USD");
        SignedIn.check(app, "terms_check_box");
        SignedIn.check(app, "rules_check_box");
        SignedIn.tap(app, "submit_button");
        SignedIn.pin(app);
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
        assertTrue(SignedIn.screen(app), app.texts().contains("Paid"));
        assertEquals(usd + 1, anna().accounts.stream().filter(a -> "USD".equals(a.currency)).count());
    }

    /**
     * Through the investor quiz: a brokerage account in USD for a professional investor (each question answered
     * on its page, the amounts in AMD), after the PIN; the bank names the account after its type.
     */
    @Test
    public void brokerageAccountThroughQuiz() throws Exception {
        AppDriver app = products("Open an account");
        try {
            SignedIn.field(app, "account_type_selector");
            SignedIn.tap(app, "Brokerage account");
            SignedIn.field(app, "currency_selector");
            SignedIn.tap(app, "USD");
            SignedIn.check(app, "broker_terms_check_box");
            SignedIn.check(app, "broker_rules_check_box");
            SignedIn.tap(app, "submit_button");
            SignedIn.tap(app, "Professional investor");
            assertTrue(((android.widget.RadioButton) SignedIn.find(app, "checkbox_prof")).isChecked());
            SignedIn.tap(app, "next_button");
            // Each page: its answers, then its Continue.
            String[][] pages = {{"init_views_9", "init_views_17", "init_views_13", "init_views_5", "init_views", "x_submit_button_view_3"},
                    {"experience_0", "goal_2", "next_button"}, {"option1", "next_button"}};
            for (String[] page : pages) {
                for (int i = 0; i < page.length - 1; i++) {
                    app.scroll(page[i]);
                    SignedIn.check(app, page[i]);
                }
                SignedIn.tap(app, page[page.length - 1]);
            }
            assertTrue(SignedIn.screen(app), SignedIn.shows(app, "How much do you plan to invest?"));
            SignedIn.tap(app, "currency_text_view");
            SignedIn.tap(app, "AMD");
            SignedIn.type(app, "currency_select_min", "100000");
            app.scroll("currency_select_max");
            SignedIn.type(app, "currency_select_max", "500000");
            SignedIn.tap(app, "button_later");
            SignedIn.pin(app);
            assertTrue(SignedIn.screen(app), SignedIn.shows(app, "You are registered as a professional investor"));
            assertTrue(anna().accounts.stream().anyMatch(a -> a.broker && "USD".equals(a.currency) && "Brokerage account".equals(a.name)));
        } finally {
            anna().accounts.removeIf(a -> a.broker);
        }
    }

    /** Securities with no brokerage account (the login's isBroker "0"): the entry offers to open one, on the account-opening screen. */
    @Test
    public void brokerageOffersAnAccount() throws Exception {
        AppDriver app = products("Securities");
        SignedIn.tap(app, "Open an account");
        assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentServiceOpenAccount"));
    }

    /** Anna's AMD brokerage account, for the orders. */
    private static Bank.Account brokerageAccount() {
        Bank.Account broker = new Bank.Account();
        broker.number = "2470000000019001";
        broker.currency = "AMD";
        broker.name = "Brokerage account";
        broker.broker = true;
        anna().accounts.add(broker);
        return broker;
    }

    /** The order's first page: the order type, partial fill, good for the day; then its form. */
    private static AppDriver orderForm(String orderType) throws Exception {
        AppDriver app = products("Securities");
        SignedIn.field(app, "first_select");
        SignedIn.tap(app, orderType);
        SignedIn.field(app, "second_select");
        SignedIn.tap(app, "Partial fill allowed");
        SignedIn.field(app, "x_select_text_icon_view_7");
        SignedIn.tap(app, "Good for the day");
        SignedIn.tap(app, "content_layout_2");
        return app;
    }

    /** The current account pays, the brokerage account holds the securities, and the quantity field is chosen. */
    private static void payFromAndQuantity(AppDriver app, Bank.Account broker) throws Exception {
        app.scroll("cidr_login");
        SignedIn.field(app, "cidr_login");
        SignedIn.tap(app, "2470000000010001");
        app.scroll("pass_edit_login");
        SignedIn.field(app, "pass_edit_login");
        SignedIn.tap(app, broker.number);
        app.scroll("maturity_date_edit");
        SignedIn.field(app, "maturity_date_edit");
        SignedIn.tap(app, "Quantity");
    }

    /** A market order to buy 10 AMGB1029A, paid from the current account, with the given brokerage account. */
    private static AppDriver marketBuy(Bank.Account broker) throws Exception {
        AppDriver app = orderForm("Market order");
        SignedIn.field(app, "cidrError");
        SignedIn.tap(app, "Buy");
        SignedIn.field(app, "error_maturity_edit");
        SignedIn.tap(app, "AMD");
        SignedIn.type(app, "edit_cidr_login", "AMGB1029A");
        payFromAndQuantity(app, broker);
        app.scroll("maturity_date_id");
        SignedIn.type(app, "maturity_date_id", "10");
        return app;
    }

    /**
     * A limit order to sell 10 of a listed AMD security at 1000, the fee paid from the current account, with
     * anna's AMD brokerage account; the order waits for its quantity (the code's own check of an empty field).
     */
    @Test
    public void brokerageOrder() throws Exception {
        Bank.Account broker = brokerageAccount();
        try {
            double before = anna().accounts.get(0).balance;
            AppDriver app = orderForm("Limit order");
            SignedIn.field(app, "cidrError");
            SignedIn.tap(app, "Sell");
            SignedIn.field(app, "error_maturity_edit");
            SignedIn.tap(app, "AMD");
            SignedIn.tap(app, "checkbox");
            SignedIn.tap(app, "AMGB1029A");
            SignedIn.tap(app, "view_flipper_login");
            SignedIn.tap(app, "Price");
            SignedIn.type(app, "url_edit", "1000");
            payFromAndQuantity(app, broker);
            assertFalse(SignedIn.screen(app), SignedIn.find(app, "btn_test").isEnabled());
            app.scroll("maturity_date_id");
            SignedIn.type(app, "maturity_date_id", "10");
            assertTrue(SignedIn.screen(app), SignedIn.find(app, "btn_test").isEnabled());
            app.scroll("btn_test");
            SignedIn.tap(app, "btn_test");
            SignedIn.pin(app);
            assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
            assertEquals(before - 500, anna().accounts.get(0).balance, 0.001);
            assertTrue(anna().history.stream().anyMatch(h -> broker.number.equals(h.to) && h.text.contains("AMGB1029A")));
        } finally {
            anna().accounts.remove(broker);
        }
    }

    /** A currency changed after the brokerage account was chosen drops that account; the order waits for one in the new currency. */
    @Test
    public void brokerageOrderCurrencyChanged() throws Exception {
        Bank.Account broker = brokerageAccount();
        try {
            AppDriver app = marketBuy(broker);
            app.scroll("error_maturity_edit");
            SignedIn.field(app, "error_maturity_edit");
            SignedIn.tap(app, "USD");
            SignedIn.type(app, "edit_cidr_login", "XS2010043904");
            assertFalse(SignedIn.screen(app), SignedIn.find(app, "btn_test").isEnabled());
        } finally {
            anna().accounts.remove(broker);
        }
    }

    /**
     * A market order (no price on the form) to buy 10 AMGB1029A is priced at the bank's quote, 980: the current
     * account and its card pay 9,800 and the fee of 500.
     */
    @Test
    public void marketOrder() throws Exception {
        Bank.Account broker = brokerageAccount();
        try {
            double before = anna().accounts.get(0).balance;
            AppDriver app = marketBuy(broker);
            app.scroll("btn_test");
            SignedIn.tap(app, "btn_test");
            SignedIn.pin(app);
            assertTrue(SignedIn.screen(app), SignedIn.screen(app).contains("FragmentTransferSuccess"));
            assertEquals(before - 10300, anna().accounts.get(0).balance, 0.001);
            assertEquals(before - 10300, anna().cards.get(0).balance, 0.001);
        } finally {
            anna().accounts.remove(broker);
        }
    }
}
