/*
 * Tests the card-less cash order, which takes an account, an amount and a ticked agreement before
 * the PIN. The first test sends 5,000 and checks the hold and history entry at the bank. The
 * second types 1,500 and checks that the app blocks the order before anything reaches the bank.
 * Both tests share one bank per class, so the second reads the balance first rather than assuming
 * a fixed start.
 */
package am.ardshin.mobile.modern.transfers;

import static org.junit.Assert.assertEquals;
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

/** A card-less ATM cash code: the amount and fee are held from the account and the code goes to the phone. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferCardLessCashTest extends TransferJobBase {
    @Test
    public void issuesACashCodeForTheOwnPhone() throws Exception {
        Transfers.openTransfer(app, "Card-less cash");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        app.scroll("amount_input");
        app.type("amount_input", "5000");
        app.scroll("agreement_view");
        // The agreement is ticked so that the amount is the only thing that can keep Continue off.
        Transfers.tick(app, "agreement_view");
        app.scroll("submit_button");
        Transfers.tap(app, "submit_button");
        Transfers.enterPin(app);

        Bank.Client anna = bank.bank.clientByLogin("anna");
        // 0.3 % fee: 5,000 and 15 leave the account; the code goes by SMS to the client's own phone.
        assertEquals(844985.00, anna.accounts.get(0).balance, 0.001);
        assertEquals("50", anna.history.get(0).service);
        // The history's receiver is the client's own phone number, not an account.
        assertEquals("37491000001", anna.history.get(0).to);
        assertTrue(app.describe(), app.topFragment().getClass().getSimpleName().contains("TransferSuccess"));
    }

    /** Cash comes in whole thousands: 1,500 shows the amount error and the order cannot be sent. */
    @Test
    public void refusesAnAmountThatIsNotWholeThousands() throws Exception {
        Transfers.openTransfer(app, "Card-less cash");
        app.scroll("product_select");
        Transfers.tap(app, "product_select");
        app.click("2470000000010001");
        // The balance is read before typing, so the final check compares against it whatever
        // earlier tests in the class spent.
        double before = bank.bank.clientByLogin("anna").accounts.get(0).balance;
        // The error starts GONE, so its later VISIBLE state is caused by the 1,500.
        assertEquals(android.view.View.GONE, app.find("amount_error").getVisibility());
        app.scroll("amount_input");
        app.type("amount_input", "1500");
        app.scroll("agreement_view");
        Transfers.tick(app, "agreement_view");

        assertEquals(android.view.View.VISIBLE, app.find("amount_error").getVisibility());
        // The message is read from the app's string resources, so the check does not depend on its
        // wording.
        assertTrue(app.describe(), app.texts().contains(app.top().getString(am.ardshin.mobile.modern.R.string.cardless_amount_thousands)));
        assertTrue(app.describe(), !app.find("submit_button").isEnabled());
        // An unchanged balance shows no hold was placed for the refused amount.
        assertEquals(before, bank.bank.clientByLogin("anna").accounts.get(0).balance, 0.001);
    }
}
