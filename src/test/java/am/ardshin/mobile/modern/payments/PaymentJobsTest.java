package am.ardshin.mobile.modern.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Payments from the Services tab, each confirmed with the PIN, against the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
public class PaymentJobsTest {
    private static final String ACCOUNT = "2470000000010001";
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
        bank.bank.clientByLogin("anna").passcode = null;
        app = new AppDriver(RuntimeEnvironment.getApplication());
        app.launch(null);
        Payments.logIn(app);
        app.click("overlay_container");
    }

    private Bank.Client anna() {
        return bank.bank.clientByLogin("anna");
    }

    private double balance(String account) {
        for (Bank.Account a : anna().accounts) if (a.number.equals(account)) return a.balance;
        throw new AssertionError("no account " + account);
    }

    /** The payment went through the success screen; the source fell by amount plus the 0.5% fee; a history row says so. */
    private void assertPaid(double before, double amount, String to) {
        assertTrue(app.describe(), app.describe().contains("FragmentTransferSuccess"));
        double paid = Math.round(amount * 1.005 * 100) / 100.0;
        assertEquals(before - paid, balance(ACCOUNT), 0.001);
        Bank.History h = anna().history.get(0);
        assertEquals(-paid, h.amount, 0.001);
        assertEquals(ACCOUNT, h.from);
        if (to != null) assertEquals(to, h.to);
    }

    /** A utility bill found by subscriber code is paid in full from the current account. */
    @Test
    public void utilityBill() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10015");
        app.click("Electricity");
        Payments.type(app, "abonent_code_input", "100200");
        Payments.tap(app, "submit_button");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 12500, "100200");
    }

    /** A utility bill refused: a subscriber code the bank holds no bill for shows the bank's message; nothing is paid. */
    @Test
    public void unknownSubscriberCode() throws Exception {
        double before = balance(ACCOUNT);
        int rows = anna().history.size();
        Payments.tile(app, "10015");
        app.click("Electricity");
        Payments.type(app, "abonent_code_input", "999999");
        Payments.tap(app, "submit_button");
        assertTrue(app.describe(), app.texts().contains("Nothing was found for these details"));
        assertTrue(app.describe(), app.describe().contains("FragmentServiceCommunalSearch"));
        assertEquals(before, balance(ACCOUNT), 0.001);
        assertEquals(rows, anna().history.size());
    }

    /** A utility bill by phone: Water's phone tab finds the two subscribers of a phone; the one picked is paid in full. */
    @Test
    public void utilityBillByPhone() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10015");
        app.click("Water");
        app.click("Phone number");
        assertTrue(app.describe(), app.texts().contains("Service"));
        Payments.tapField(app, "sub_type_select");
        Payments.dialogRow(app, 0);
        Payments.type(app, "phone_input", "10555002");
        Payments.tap(app, "submit_button");
        assertTrue(app.describe(), app.describe().contains("FragmentServiceCommunalList"));
        Payments.row(app, 1);
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 3100, "730002");
    }

    /**
     * A mobile number is topped up with an amount the user types, in AMD, from the dollar account: the bank
     * takes its value in dollars (4,321 at 400 = 10.80, fee 0.05).
     */
    @Test
    public void mobileTopUp() throws Exception {
        String usd = "2470000000010002";
        double before = balance(usd);
        Payments.tile(app, "10014");
        assertTrue(app.describe(), app.texts().contains("Mobile and internet"));
        Payments.type(app, "phone_input", "077123456");
        Payments.tap(app, "submit_button");
        Payments.chooseSource(app, "product_select", usd);
        Payments.type(app, "amount_input", "4321");
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertTrue(app.describe(), app.describe().contains("FragmentTransferSuccess"));
        assertEquals(before - 10.85, balance(usd), 0.001);
        assertEquals("USD", anna().history.get(0).currency);
        assertEquals(-10.85, anna().history.get(0).amount, 0.001);
    }

    /** A traffic-police fine found by its violation id is paid; the bank lowers what is left to pay. */
    @Test
    public void policeFine() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10011");
        Payments.service(app, "10016");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.police_akt_number));
        Payments.type(app, "violation_id_input", "AB1234567");
        Payments.tap(app, "search_button");
        // Back from the payment part returns to the search part, where the fine is found again.
        app.back();
        assertTrue(app.describe(), Payments.view(app, "search_button").isShown());
        Payments.tap(app, "search_button");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 10000, "AB1234567");
    }

    /** A traffic-police fine by vehicle: the violations found for a registration certificate and plate are listed; the picked one is paid. */
    @Test
    public void policeFineByVehicle() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10011");
        Payments.service(app, "10016");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.new_police_registration));
        Payments.type(app, "abonent_code_input", "AA123456");
        Payments.type(app, "vehicle_number_input", "35AB123");
        Payments.tap(app, "search_button");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        assertFalse(app.describe(), Payments.view(app, "submit_button").isEnabled());
        Payments.chooseSource(app, "violation_select", "CD7654321");
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 8000, "CD7654321");
    }

    /** Another person's enforcement (DAHK) debt, found by document number, is paid in part after its fee is shown. */
    @Test
    public void dahkDebt() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10010");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.dahk_menu_title));
        Payments.tap(app, "switch_other_client");
        Payments.type(app, "et_code", "AN1234567");
        Payments.tap(app, "btn_search");
        // The system back in the results returns to the search form, with the document kept.
        app.back();
        assertTrue(app.describe(), Payments.view(app, "btn_search").isShown());
        Payments.tap(app, "btn_search");
        Payments.tap(app, "btn_continue");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.type(app, "amount_input", "12000");
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 12000, "AN1234567");
    }

    /** A cleared DAHK amount can't be paid: the pay button goes off. */
    @Test
    public void dahkDebtNeedsAnAmount() throws Exception {
        Payments.tile(app, "10010");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.dahk_menu_title));
        Payments.tap(app, "switch_other_client");
        Payments.type(app, "et_code", "AN1234567");
        Payments.tap(app, "btn_search");
        Payments.tap(app, "btn_continue");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.type(app, "amount_input", "");
        assertFalse(app.describe(), Payments.view(app, "submit_button").isEnabled());
    }

    /** A betting account found by its number is topped up; the fee is asked for first. */
    @Test
    public void bettingTopUp() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "49");
        app.click("Bet Club");
        assertTrue(app.describe(), app.texts().contains("Betting account number"));
        Payments.type(app, "accountInput", "778899");
        Payments.tap(app, "submitButton");
        Payments.chooseSource(app, "productSelector", ACCOUNT);
        Payments.type(app, "amountInput", "5000"); // the typed amount asks for the fee
        Payments.tap(app, "submitButton");
        Payments.enterPin(app);
        assertPaid(before, 5000, "778899");
    }

    /** Parking for a plate in a zone's tariff; the bank charges the tariff's cost and its fee. */
    @Test
    public void parking() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10011");
        Payments.service(app, "60.1");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.type(app, "plate_number_input", "35AB123");
        Payments.tapField(app, "zone_select");
        app.click("1 One hour  200 \u058f");
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 200, "35AB123");
    }

    /** Property tax found by the owner's social card number is paid; the bank lowers what is owed. */
    @Test
    public void propertyTax() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10010");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.property_service_type));
        assertTrue(app.describe(), app.texts().containsAll(java.util.List.of("Property tax before 2021", "Property tax from 2021")));
        Payments.dialogRow(app, 0);
        Payments.type(app, "soccardInput", "1234567890");
        Payments.tap(app, "submitButton");
        Payments.row(app, 0);
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 24000, "1234567890");
    }

    /** A utility bill, by contract id: the contract tab's switched-on debt is paid in full; the bank lowers the debt. */
    @Test
    public void utilityByContract() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10015");
        ((am.ardshin.mobile.modern.ui.view.XTabs) Payments.bound(app, "xTabsView")).clickTabEnd();
        app.settle();
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) Payments.bound(app, "recyclerViewView2")).getChildAt(0);
        AppDriver.pressable(((android.view.ViewGroup) row.getChildAt(0)).getChildAt(1)).performClick(); // the row's switch
        app.settle();
        Payments.chooseSource(app, "xSelectTextIconView2", ACCOUNT);
        Payments.tap(app, "xSubmitButtonView4");
        Payments.enterPin(app);
        assertPaid(before, 15000, null);
    }

    /** The garbage fee of a private house, chosen from the utility groups, found by social card number. */
    @Test
    public void garbageFee() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10015");
        app.click("Garbage");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.garbage_private_house));
        Payments.type(app, "soccardInput", "1234567890");
        Payments.tap(app, "submitButton");
        Payments.row(app, 0);
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 3600, "1234567890");
    }

    /** The garbage fee for an apartment building: its own search screen finds the garbage fee by social card number, titled as such. */
    @Test
    public void garbageFeeApartment() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10015");
        app.click("Garbage");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.garbage_apartment));
        Payments.type(app, "soccardInput", "1234567890");
        Payments.tap(app, "submitButton");
        assertTrue(app.describe(), app.texts().contains("Garbage fee"));
        Payments.row(app, 0);
        assertFalse(app.describe(), app.texts().contains("Land tax"));
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 2400, "1234567890");
    }

    /** The apartment garbage fee searched by the second document: back from the list and with the device turned, the search keeps its code. */
    @Test
    public void garbageFeeApartmentKeepsSecondDocument() throws Exception {
        Payments.tile(app, "10015");
        app.click("Garbage");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.garbage_apartment));
        ((am.ardshin.mobile.modern.ui.view.XTabs) Payments.bound(app, "documentTabs")).clickTabEnd();
        app.settle();
        Payments.type(app, "hvhhInput", "1234567890");
        Payments.tap(app, "submitButton");
        app.back();
        app.top().recreate();
        app.settle();
        assertEquals(app.describe(), "1234567890", ((am.ardshin.mobile.modern.ui.view.XEditText) Payments.bound(app, "hvhhInput")).getText());
        assertTrue(app.describe(), Payments.bound(app, "submitButton").isEnabled());
    }

    /** An on-the-spot fine written by a police officer, from the fines menu. */
    @Test
    public void policeOfficerFine() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10011");
        Payments.service(app, "10016");
        Payments.tap(app, "police_officer_item");
        Payments.type(app, "violation_id_input", "OF1234567");
        app.scroll("badge_input");
        Payments.type(app, "badge_input", "1122");
        app.scroll("payer_name_input");
        Payments.type(app, "payer_name_input", "Anna Sargsyan");
        app.scroll("amount_input");
        Payments.type(app, "amount_input", "5000");
        app.scroll("product_select");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 5000, "OF1234567");
    }

    /** A parking fine found by its decision number; the bank prices it and charges the fine and its fee. */
    @Test
    public void parkingFine() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10011");
        Payments.service(app, "10016");
        app.click("Parking fine");
        Payments.chooseSource(app, "product_selector", ACCOUNT);
        Payments.type(app, "decision_number_field", "PF1234567890");
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 5000, "PF1234567890");
    }

    /** A parking fine refused: a decision number the bank holds no fine for says so and can't be paid. */
    @Test
    public void unknownParkingFine() throws Exception {
        Payments.tile(app, "10011");
        Payments.service(app, "10016");
        Payments.tap(app, "parking_fine_item");
        Payments.chooseSource(app, "product_selector", ACCOUNT);
        Payments.type(app, "decision_number_field", "PF0000000000");
        assertTrue(app.describe(), app.texts().contains("Check the decision number: 12 letters and digits"));
        assertFalse(app.describe(), Payments.view(app, "submit_button").isEnabled());
    }

    /** Compulsory car insurance for a vehicle found by plate (after an unknown one), at the chosen insurer's price. */
    @Test
    public void carInsurance() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10011");
        Payments.service(app, "22");
        Payments.dialogRow(app, 0);
        Payments.type(app, "m", "99ZZ999"); // a plate the bank does not know: its message, and no longer "Please wait"
        Payments.type(app, "l", "AN1234567");
        Payments.tap(app, "s");
        assertTrue(app.describe(), app.texts().contains("No car was found with this plate number"));
        assertFalse(app.describe(), app.texts().contains("Please wait…"));
        app.back();
        Payments.type(app, "m", "35AB123");
        Payments.tap(app, "s");
        app.scroll("vehicle_use_type_select");
        Payments.tapField(app, "vehicle_use_type_select");
        app.click("Personal");
        app.scroll("time_period_select");
        Payments.tapField(app, "time_period_select");
        app.click("1 year");
        contactsAgreementAndSource("agreement_check_box");
        Payments.tap(app, "submit_button");
        Payments.tapField(app, "company_select");
        app.click("First Insurance");
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 32000, "35AB123");
    }

    /** Car insurance, CASCO: the period can't be picked, so it is a year from in five days, and the filled form can go on. */
    @Test
    public void carInsuranceCascoPeriod() throws Exception {
        Payments.tile(app, "10011");
        Payments.service(app, "22");
        Payments.dialogRow(app, 1);
        Payments.type(app, "m", "35AB123");
        Payments.type(app, "l", "AN1234567");
        Payments.tap(app, "s");
        app.scroll("vehicle_use_type_select");
        Payments.tapField(app, "vehicle_use_type_select");
        app.click("Personal");
        contactsAgreementAndSource("casco_agreement_check_box");
        assertTrue(app.describe(), app.texts().contains("1 year"));
        assertTrue(app.describe(), Payments.view(app, "submit_button").isEnabled());
    }

    /** The car insurance form's e-mail and phone, its agreement ticked, paid from the current account. */
    private void contactsAgreementAndSource(String agreement) throws Exception {
        app.scroll("email_input");
        Payments.type(app, "email_input", "anna@example.com");
        app.scroll("phone_input");
        Payments.type(app, "phone_input", "91234567");
        app.scroll(agreement);
        AppDriver.pressable(((am.ardshin.mobile.modern.ui.view.XCheckBox) Payments.view(app, agreement)).checkBox).performClick();
        app.scroll("product_select");
        Payments.chooseSource(app, "product_select", ACCOUNT);
    }

    /** Travel insurance for one traveler at a fixed 30-day tariff, checked on the confirmation screen. */
    @Test
    public void travelInsurance() throws Exception {
        double before = balance(ACCOUNT);
        Payments.tile(app, "10013");
        app.click(app.top().getString(am.ardshin.mobile.modern.R.string.insurance_travel_service));
        ((am.ardshin.mobile.modern.ui.view.XTabs) Payments.view(app, "tabs")).clickTabEnd();
        app.settle();
        app.scroll("start_date_card");
        Payments.tapField(app, "start_date_card");
        Payments.dialogRow(app, 0);
        app.scroll("zone_card");
        Payments.tapField(app, "zone_card");
        Payments.dialogRow(app, 0);
        app.scroll("end_date_card");
        Payments.tapField(app, "end_date_card");
        Payments.dialogRow(app, 1); // Georgia
        app.scroll("travelers_input");
        Payments.tapField(app, "travelers_input");
        Payments.dialogRow(app, 0); // one traveler
        Payments.tap(app, "submit_button");
        assertEquals(app.describe(), 1, java.util.Collections.frequency(app.texts(), "Date of birth"));
        Payments.type(app, "first_name1", "Anna");
        app.scroll("last_name1");
        Payments.type(app, "last_name1", "Sargsyan");
        app.scroll("document1");
        Payments.type(app, "document1", "AN0000001");
        app.scroll("birthdate_button1");
        Payments.tap(app, "birthdate_button1");
        app.click(app.top().getString(android.R.string.ok));
        Payments.tap(app, "submit_button");
        assertTrue(app.describe(), app.texts().contains("Georgia"));
        Payments.tap(app, "submit_button");
        app.scroll("product_select");
        Payments.chooseSource(app, "product_select", ACCOUNT);
        app.scroll("email_input");
        Payments.type(app, "email_input", "anna@example.com");
        app.scroll("phone_input");
        Payments.type(app, "phone_input", "91234567");
        app.scroll("terms_check");
        AppDriver.pressable(((am.ardshin.mobile.modern.ui.view.XCheckBox) Payments.view(app, "terms_check")).checkBox).performClick();
        app.scroll("policy_check");
        AppDriver.pressable(((am.ardshin.mobile.modern.ui.view.XCheckBox) Payments.view(app, "policy_check")).checkBox).performClick();
        Payments.tap(app, "submit_button");
        Payments.enterPin(app);
        assertPaid(before, 9000, null);
    }
}
