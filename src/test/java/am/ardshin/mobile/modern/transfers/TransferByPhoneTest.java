package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.ardshin.mobile.modern.start.AppDriver;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import bank.Bank;
import bank.BankServer;

/** A transfer by phone number (ArcaPay) to a client of another bank: the receiver is looked up, then paid. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferByPhoneTest extends TransferJobBase {
    @Test
    public void paysAPhoneAtAnotherBankThroughArcaPay() throws Exception {
        Transfers.openTransfer(app, "Transfer by phone");
        // The first time the app suggests choosing the main bank; the user goes on to the transfer.
        app.click("Later");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("phone_input");
        app.type("phone_input", "77123456");
        assertTrue(app.describe(), app.texts().contains("Karen Sargsyan"));
        app.scroll("amount_input");
        app.type("amount_input", "10000");
        // The fee asked for the amount: 0.2 % of 10,000.
        assertTrue(app.describe(), app.texts().contains("Commission: 20.00"));
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 0.2 % fee; the receiver is at Bank C, so the money leaves this bank.
        assertEquals(839980.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("53", anna.history.get(0).service);
        assertEquals("37477123456", anna.history.get(0).to);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
        assertTrue(app.describe(), app.texts().contains("Paid"));
    }

    /** A phone of a client of this bank goes on as a transfer within the bank, with Continue off until the form is complete. */
    @Test
    public void handsAClientsPhoneToWithinTheBank() throws Exception {
        Transfers.openTransfer(app, "Transfer by phone");
        app.click("Later");
        app.scroll("phone_input");
        app.type("phone_input", "91000002");

        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferMyBank"));
        assertTrue(app.describe(), app.texts().contains("David Hakobyan"));
        assertFalse(Transfers.onTop(app, "submit_button").isEnabled());
    }
}
