/*
 * Receives a money-system transfer the bank is holding. The user picks the account, the system and
 * the reference number, and enters the amount. The app then sends it after the PIN, and the test
 * checks that the bank credited the account.
 */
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

/** A money-system transfer waiting at the bank is received onto the client's account by its reference number. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferReceiveFastTest extends TransferJobBase {
    @Test
    public void receivesAMoneySystemTransferOntoTheAccount() throws Exception {
        Transfers.openTransfer(app, "Receive a fast transfer");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("transfer_system_select");
        Transfers.tap(app, "transfer_system_select");
        app.click("Western Union");
        app.scroll("urn_input");
        // The reference number identifies the waiting transfer; it alone does not enable Continue.
        app.type("urn_input", "5550001112");
        // Continue stays off until an amount is typed.
        assertFalse(app.describe(), Transfers.onTop(app, "submit_button").isEnabled());
        app.scroll("amount_input");
        app.type("amount_input", "100000");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // Money comes in here: 850,000 plus the received 100,000 gives 950,000.
        assertEquals(app.describe(), 950000.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("31", anna.history.get(0).service);
        // The history amount is positive, unlike the negative outgoing entries in the other
        // transfer tests.
        assertEquals(100000.00, anna.history.get(0).amount, 0.001);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
    }
}
