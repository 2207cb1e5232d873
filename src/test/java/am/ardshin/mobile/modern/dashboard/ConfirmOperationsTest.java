package am.ardshin.mobile.modern.dashboard;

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
import bank.ProductOperations;

/**
 * A payment another signer made waits on the dashboard; the client approves it with the PIN.
 * A payment queued for the client's control is confirmed on the control screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class ConfirmOperationsTest {
    private static BankServer bank;

    @BeforeClass
    public static void startBank() throws Exception {
        bank = AppDriver.startBank();
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    /** A payment of anna's, from her current account, that another signer made and that waits for her approval. */
    private static void awaiting(String id, double amount, String text) {
        // The document always moves AMD from the same account to the same other account; only the
        // id, the amount and the text vary, and the text is the row label the test taps.
        Bank.History doc = new Bank.History();
        doc.id = id;
        doc.date = "2026-12-15";
        doc.service = "1";
        doc.from = "2470000000010001";
        doc.to = "2470000000020001";
        doc.currency = "AMD";
        doc.amount = amount;
        doc.text = text;
        // The approve and reject tests both expect this list to be empty once the app has
        // finished.
        ProductOperations.settingsOf(bank.bank, "anna").awaiting.add(doc);
    }

    @Test
    public void approveAWaitingPayment() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        awaiting("9001", 40000, "Office rent");
        // The balance and the row count are read before the app runs, so the asserts check
        // changes: a balance B must become B - 40000, and the history must grow by exactly one
        // row.
        double before = anna.accounts.get(0).balance;
        int rows = anna.history.size();

        Dash d = new Dash(bank);
        d.tap("Awaiting confirmation");
        assertTrue(d.screen(), d.screen().contains("FragmentProducts"));
        d.tap("Office rent");
        assertTrue(d.screen(), d.screen().contains("FragmentConfirmOperation"));
        d.tap("Approve");
        // OK confirms the dialog that comes before the PIN pad; d.pin then types the 2580 set at
        // login.
        d.app.click("OK");
        d.pin();

        assertTrue(d.screen(), d.app.texts().contains("The operation is confirmed"));
        assertEquals(before - 40000, anna.accounts.get(0).balance, 0.001);
        assertEquals(rows + 1, anna.history.size());
        // The new row is expected at index 0, the newest place, with a negative amount because
        // money left the account.
        assertEquals(-40000, anna.history.get(0).amount, 0.001); // money out
        assertTrue(ProductOperations.settingsOf(bank.bank, "anna").awaiting.isEmpty());
        // The message's close icon leads back to the dashboard, which no longer lists a payment awaiting approval.
        d.app.click("close");
        assertTrue(d.screen(), d.screen().startsWith("MainActivity / FragmentDashboard"));
        assertFalse(d.screen(), d.app.texts().contains("Awaiting confirmation"));
    }

    /** The operation's page lists its details one under another; a rejection with a reason drops it, no money moves. */
    @Test
    public void rejectAWaitingPayment() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        awaiting("9002", 30000, "Wrong invoice");
        double before = anna.accounts.get(0).balance;

        Dash d = new Dash(bank);
        d.tap("Awaiting confirmation");
        d.tap("Wrong invoice");
        // Screen y coordinates are compared: Amount's y being greater than From's means Amount is
        // laid out below From, not beside it.
        android.view.View page = d.app.topFragment().getView();
        int[] from = new int[2], amount = new int[2];
        d.find(page, "From").getLocationOnScreen(from);
        d.find(page, "Amount").getLocationOnScreen(amount);
        assertTrue(d.screen(), amount[1] > from[1]);
        d.tap("Reject");
        d.app.type("custom", "Not ours");
        d.app.click("OK");
        d.pin();

        assertTrue(d.screen(), ProductOperations.settingsOf(bank.bank, "anna").awaiting.isEmpty());
        // A rejection must leave the balance unchanged, to within 0.001.
        assertEquals(before, anna.accounts.get(0).balance, 0.001);
    }

    /** From a receipt's "Go to control", a payment waiting for the second control is confirmed with the PIN and sent. */
    @Test
    public void confirmAPaymentAtControl() throws Exception {
        Bank.Client anna = bank.bank.clientByLogin("anna");
        Bank.History doc = new Bank.History();
        doc.id = "9101";
        doc.date = java.time.LocalDate.now().toString();
        doc.service = "10";
        doc.from = "2470000000010001";
        doc.to = "2470000000020001";
        doc.currency = "AMD";
        doc.amount = 25000;
        doc.text = "Supplier invoice";
        ProductOperations.Settings settings = ProductOperations.settingsOf(bank.bank, "anna");
        // The queued document starts in state "1"; after the confirmation the test expects "2".
        settings.control2 = "1";
        ProductOperations.Queued queued = new ProductOperations.Queued(doc, "1");
        settings.control.add(queued);
        double before = anna.accounts.get(0).balance;
        double davidBefore = bank.bank.clientByLogin("david").accounts.get(0).balance;

        Dash d = new Dash(bank);
        d.app.click("menu_container");
        // The seeded -150000.00 row opens the receipt that offers "Go to control".
        d.tap("-150000.00 ֏");
        d.tap("Go to control");
        assertTrue(d.screen(), d.screen().contains("FragmentControl"));
        // The search is narrowed to payments within the bank, so that the list shows the document
        // awaiting second control.
        d.tap("x_select_text_icon_view_4");
        d.tap("Within the bank");
        d.tap("btn_search");
        assertTrue(d.screen(), d.app.texts().contains("Awaiting second control"));
        d.tap("Supplier invoice");
        d.tap("next_button");
        d.pin();

        assertTrue(d.screen(), d.app.texts().contains("1 document(s) confirmed"));
        assertEquals("2", queued.state);
        assertEquals(before - 25000, anna.accounts.get(0).balance, 0.001);
        // The money must reach david's first account in the same amount, 25000, that left anna's.
        assertEquals(davidBefore + 25000, bank.bank.clientByLogin("david").accounts.get(0).balance, 0.001);
        assertEquals("9101", anna.history.get(0).id);
    }
}
