package am.ardshin.mobile.modern.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import bank.BankServer;
import bank.ProductOperations;

/** A product's documents (info sheet, payment schedule, requisites) and a savings goal. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class ProductDocumentsTest {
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

    @Before
    public void logIn() throws Exception {
        d = new Dash(bank);
    }

    /** The loan's info sheet shows what the bank holds, and its schedule lists the monthly payments. */
    @Test
    public void loanInfoAndSchedule() throws Exception {
        d.tap("Consumer loan");
        d.tap("other_button");
        d.tap("Loan details");
        assertTrue(d.screen(), d.screen().contains("FragmentProductInfo"));
        assertTrue(d.screen(), d.app.texts().contains("1750000.00 AMD"));
        d.app.back();
        d.tap("Payment schedule");
        assertTrue(d.screen(), d.screen().contains("FragmentSchedule"));
        assertTrue(d.screen(), d.app.texts().contains("145863.91 ֏"));
    }

    /** The loan's statement for the chosen dates comes from the bank as a PDF, which is shown and can be shared. */
    @Test
    public void loanStatementPdf() throws Exception {
        d.tap("Consumer loan");
        d.tap("other_button");
        d.tap("Account report");
        d.app.click("submit_button");
        assertTrue(d.screen(), d.screen().startsWith("PDFViewActivity"));
        java.io.File pdf = (java.io.File) d.app.top().getIntent().getSerializableExtra("pdfUrl");
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("Statement: Anna"));
        // FileProvider keeps the paths of the first app that asked in a static map; the host gives each test
        // its own app folders, so an earlier test's would refuse this test's file.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        AppDriver.pressable(d.app.top().findViewById(am.ardshin.mobile.modern.R.id.xActionButton)).performClick();
        d.app.settle();
        android.content.Intent share = d.app.outside.get(d.app.outside.size() - 1)
                .getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
    }

    /** The card account's requisites come from the bank, by currency. */
    @Test
    public void cardRequisites() throws Exception {
        d.tap("**** **** **** 2222");
        d.tap("btn_other_products");
        d.tap("Account terms");
        assertTrue(d.screen(), d.screen().contains("FragmentRequisites"));
        assertTrue(d.screen(), d.app.texts().contains("USD") && d.app.texts().contains("EUR"));
    }

    /** A goal set on the savings account is stored with the bank. */
    @Test
    public void savingsGoal() throws Exception {
        d.tap("Savings account");
        d.tap("Savings goal");
        assertTrue(d.screen(), d.screen().contains("FragmentGoal"));
        // One form, in the order it is filled, and one button.
        java.util.List<String> texts = d.app.texts();
        assertTrue(d.screen(), texts.indexOf("Goal type") < texts.indexOf("Goal name") && texts.indexOf("Goal name") < texts.indexOf("Amount to save")
                && texts.indexOf("Amount to save") < texts.indexOf("Date to reach it") && texts.indexOf("Goal type") >= 0);
        assertEquals(d.screen(), 1, java.util.Collections.frequency(texts, "Save"));
        d.app.type("goal_name_input", "New car");
        d.app.type("amount_input", "5000");
        d.tapField("goal_type_field");
        d.app.click("Car");
        d.tapField("goal_date_field");
        d.app.click("OK");
        d.tap("submit_button");
        assertTrue(d.screen(), d.app.texts().contains("The goal is saved"));
        String[] goal = ProductOperations.settingsOf(bank.bank, "anna").goals.get("2470000000010002");
        assertTrue(goal != null);
        assertEquals("New car", goal[0]);
    }

    /** The goal screen, turned with the device, still saves the goal for its account. */
    @Test
    public void savingsGoalAfterTurningTheDevice() throws Exception {
        java.util.Map<String, String[]> goals = ProductOperations.settingsOf(bank.bank, "anna").goals;
        goals.clear();
        try {
            // Back on the dashboard the accounts are asked for again, without another test's goal.
            d.tap("Savings account");
            d.app.back();
            d.tap("Savings account");
            d.tap("Savings goal");
            d.app.top().recreate();
            d.app.settle();
            d.app.type("goal_name_input", "New car");
            d.app.type("amount_input", "5000");
            d.tapField("goal_type_field");
            d.app.click("Car");
            d.tapField("goal_date_field");
            d.app.click("OK");
            d.tap("submit_button");
            String[] goal = goals.get("2470000000010002");
            assertTrue(d.screen(), goal != null && "New car".equals(goal[0]));
        } finally {
            goals.clear();
        }
    }
}
